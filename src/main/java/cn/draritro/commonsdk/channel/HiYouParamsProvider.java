/*
 * Gives the HiPlatform SDK current values on demand by reading HiYouSdkAdapter fields that
 * charge() and HiYouReportTask update; nothing is cached, so each call returns the latest value.
 */
package cn.draritro.commonsdk.channel;

import com.hiyou.game.sdk.api.common.DynamicParamsProvider;

class HiYouParamsProvider implements DynamicParamsProvider {

    final HiYouSdkAdapter  owner;


    HiYouParamsProvider(HiYouSdkAdapter hiyousdkadapter) {
        owner = hiyousdkadapter;
    }

    @Override
    public int getServerId() {//游戏的分区编号
        return owner.serverId;
    }

    @Override
    public String getRoleName() {
        return owner.roleName;
    }

    @Override
    public String createNewOrderId() {
        // This is null until charge() has run once.
        return owner.orderId;
    }

    @Override
    public String getExtension1() {
        return owner.extension;
    }

    @Override
    public String getExtension2() {
        return null;
    }

}
