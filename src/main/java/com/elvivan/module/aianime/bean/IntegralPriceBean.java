/*
 * Serializable price option with public fields, read and written directly, including its selection
 * state.
 */
package com.elvivan.module.aianime.bean;

import java.io.Serializable;

public class IntegralPriceBean implements Serializable {
    
    public int id;
    public boolean isSelected;
    public String name;
    public String amount;
}
