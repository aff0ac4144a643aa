// Stand-in for the wandou channel SDK, which can't be had here.
package com.wandoujia.mariosdk.plugin.api.model.model;

public class UnverifiedPlayer {
}
