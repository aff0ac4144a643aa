// Stand-in for the ajb channel SDK, which can't be had here.
package com.ajb.ajb_game_sdk_lib.model;

public class GameUserData {
    private final Wallet wallet = new Wallet();

    public Wallet getWallet() {
        return wallet;
    }

    /** The signed-in user's wallet: the stand-in account holds no present. */
    public static class Wallet {
        public int getPresent_total() {
            return 0;
        }
    }
}
