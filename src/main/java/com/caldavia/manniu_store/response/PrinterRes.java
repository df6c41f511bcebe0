/*
 * Carries the printer binding as five strings, set once by the constructor and then read through
 * getters.
 */
package com.caldavia.manniu_store.response;

/**
 * The bound cloud printer: machine code, its key and the printer API tokens.
 */
public class PrinterRes {
    private String terminalNumber;
    private String terminalSecretKey;
    private String accessToken;
    private String refreshToken;
    private String expiresIn;

    public String getTerminalNumber() {
        return terminalNumber;
    }

    public String getTerminalSecretKey() {
        return terminalSecretKey;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * The only way to fill the fields. Values are kept exactly as given, with no checks for null
     * or empty.
     */
    public PrinterRes(String terminalNumber, String terminalSecretKey, String accessToken, String refreshToken, String expiresIn) {
        this.terminalNumber = terminalNumber;
        this.terminalSecretKey = terminalSecretKey;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
    }
}
