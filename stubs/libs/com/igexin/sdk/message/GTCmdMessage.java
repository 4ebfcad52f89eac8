// Stand-in for Getui's GTCmdMessage (com.igexin.sdk), which no registry serves: used as a type only.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
