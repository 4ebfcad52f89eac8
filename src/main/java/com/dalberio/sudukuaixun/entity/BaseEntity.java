/*
 * A serializable root type that the app's entities extend.
 */
package com.dalberio.sudukuaixun.entity;

import java.io.Serializable;

public class BaseEntity implements Serializable{

    public static final long serialVersionUID = 7822456843932005901L;
}
