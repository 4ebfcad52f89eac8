/*
 * Holds an id and a card number as one picker entry; setCardNo changes the label the wheel shows,
 * because getPickerViewText returns cardNo.
 */
package com.dalberio.sudukuaixun.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 选择器条目: the wheel shows cardNo.
 */
public class CardBean implements IPickerViewData {

    private int    id;
    private String cardNo;

    public CardBean(int id, String cardNo) {
        this.id = id;
        this.cardNo = cardNo;
    }

    public int getId() {
        return id;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    @Override
    public String getPickerViewText() {
        return cardNo;
    }
}
