/*
 * Backend replacement (stand-in for the app's servers, not part of the app): accounts, sign-in codes
 * and tokens, in memory.
 */
package backend;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Accounts by username. Sign-in stand-in: sendSms makes a 6-digit code for a phone and prints it to
 * the server's log; login accepts only that code (once). Every sign-in issues a new token; requests
 * that need a user carry it in the Auth_Token header. A new account is not VIP (userType "0"); only
 * setVip, called by a test, makes one VIP.
 */
public class Users {

    /** Quotas of a new account: speech-to-text time in ms, cloud space in bytes, call time. */
    static final long FREE_VOICE_LIMIT = 10 * 60 * 1000L;
    static final long FREE_SPACE_LIMIT = 100L * 1024 * 1024;
    static final long FREE_CALL_LIMIT = 0;

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /**
     * An account; serialised as the app's LoginReturn (field names are its JSON keys).
     */
    public static class Account {
        String username;
        String phone = "";
        String userType = "0";
        String userVipUni = "";
        String token;
        long callLimit = FREE_CALL_LIMIT;
        long useCall;
        long voiceLimit = FREE_VOICE_LIMIT;
        long useVoice;
        long spaceLimit = FREE_SPACE_LIMIT;
        long useSpace;
        /** End date of the VIP term, "" when not VIP; not part of the sign-in reply. */
        transient String endTime = "";

        public String username() {
            return username;
        }

        public String token() {
            return token;
        }
    }

    public synchronized String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[backend] sms code for " + phone + ": " + code);
        return code;
    }

    public synchronized Account login(String phone, String sms) throws Fail {
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(sms)) {
            throw new Fail("验证码错误");
        }
        smsCodes.remove(phone);
        Account account = account(phone);
        account.phone = phone;
        account.token = newToken();
        return account;
    }

    public synchronized Account visitor(String username) {
        Account account = account(username);
        account.token = newToken();
        return account;
    }

    /**
     * The account whose token matches; Fail.AUTH otherwise.
     */
    public synchronized Account check(String username, String token) throws Fail {
        Account account = username == null ? null : accounts.get(username);
        if (account == null || account.token == null || !account.token.equals(token)) {
            throw new Fail(Fail.AUTH, "token fail");
        }
        return account;
    }

    /**
     * Counts bytes against the account's cloud space; "size fail" when they do not fit.
     */
    public synchronized void useSpace(Account account, long bytes) throws Fail {
        if (account.useSpace + bytes > account.spaceLimit) {
            throw new Fail("size fail");
        }
        account.useSpace += bytes;
    }

    /**
     * Makes an account VIP until endTime (for tests only; no endpoint calls it).
     */
    public synchronized void setVip(String username, String userVipUni, String endTime) {
        Account account = accounts.get(username);
        account.userType = "1";
        account.userVipUni = userVipUni;
        account.endTime = endTime;
    }

    /**
     * Sets an account's call time in ms (for tests only; no endpoint calls it).
     */
    public synchronized void setCallLimit(String username, long callLimit) {
        accounts.get(username).callLimit = callLimit;
    }

    /** Call time used so far, in ms. */
    public synchronized long useCall(String username) {
        return accounts.get(username).useCall;
    }

    private Account account(String username) {
        Account account = accounts.get(username);
        if (account == null) {
            account = new Account();
            account.username = username;
            accounts.put(username, account);
        }
        return account;
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
