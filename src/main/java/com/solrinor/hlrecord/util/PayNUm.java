/*
 * One global mutable string field, paynum, starting as "0".
 */
package com.solrinor.hlrecord.util;

public class PayNUm {
    public static String paynum="0";
}
