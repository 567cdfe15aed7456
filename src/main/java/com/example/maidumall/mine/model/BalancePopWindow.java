package com.example.maidumall.mine.model;

/**
 * The balance screen's popup. The balance screen only keeps a field of this type and never makes
 * or shows one (its withdraw confirmation is a CustomDialogBuilder dialog), so the class has no
 * members.
 */
public class BalancePopWindow {
}
