/*
 * One tab in the circle screen's top bar, holding its label, whether it is selected, and whether
 * it shows a badge.
 */
package com.dalberio.sudukuaixun.entity;

/**
 * @description:圈子TopTab
 */

public class CircleTopTabEntity extends BaseEntity {

    /**
     * Declares its own serialization id, so a serialized CircleTopTabEntity is versioned apart
     * from BaseEntity.
     */
    private static final long serialVersionUID = -4882708110074852730L;

    public boolean isSelect(){
        return isSelect;
    }

    public void setSelect(boolean isSelect){
        this.isSelect = isSelect;
    }

    private String tabName;

    /**
     * Defaults to unselected; the only constructor sets it explicitly anyway.
     */
    private boolean isSelect = false;

    public String getTabName(){
        return tabName;
    }

    public void setTabName(String tabName){
        this.tabName = tabName;
    }

    private boolean hasbadge;

    public boolean isHasbadge(){
        return hasbadge;
    }

    public void setHasbadge(boolean hasbadge){
        this.hasbadge = hasbadge;
    }


    /**
     * All three values must be given together; there is no no-argument constructor.
     */
    public CircleTopTabEntity(String tabName, boolean isSelect, boolean hasbadge){

        this.tabName = tabName;
        this.isSelect = isSelect;
        this.hasbadge = hasbadge;
    }
}
