package com.example.maidumall.goods.model;

import java.io.Serializable;

/**
 * A displayed attribute of a goods item.
 */
public class Showattr implements Serializable {
    public Showattr() {
    }
}
