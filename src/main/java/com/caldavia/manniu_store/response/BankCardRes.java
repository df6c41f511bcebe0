/*
 * Read-only record of the shop's withdrawal card, with an id, branch, account holder and card
 * number; Serializable so it can travel in an Intent or Bundle.
 */
package com.caldavia.manniu_store.response;

import java.io.Serializable;

/**
 * The shop's bank card for withdrawals.
 */
public class BankCardRes implements Serializable {
    private Long id;
    private String bankBranch;
    private String accountName;
    private String cardNumber;

    public Long getId() {
        return id;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
