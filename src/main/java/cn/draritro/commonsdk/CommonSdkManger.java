package cn.draritro.commonsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.channel.AjbSdk;
import cn.draritro.commonsdk.channel.BaiduSdk;
import cn.draritro.commonsdk.channel.CcPaySdkAdapter;
import cn.draritro.commonsdk.channel.ChannelResumeBridge;
import cn.draritro.commonsdk.channel.DelegatingSdkAdapter;
import cn.draritro.commonsdk.channel.EwanChannel;
import cn.draritro.commonsdk.channel.HuanliuChannel;
import cn.draritro.commonsdk.channel.JrttChannel;
import cn.draritro.commonsdk.channel.KaopuChannel;
import cn.draritro.commonsdk.channel.LbSdkAdapter;
import cn.draritro.commonsdk.channel.LinyouAdapter;
import cn.draritro.commonsdk.channel.LinyouAdapter2;
import cn.draritro.commonsdk.channel.LiulianChannelAdapter;
import cn.draritro.commonsdk.channel.MeizuAdapter;
import cn.draritro.commonsdk.channel.MomoSdkAdapter;
import cn.draritro.commonsdk.channel.MuzhiwanSdk;
import cn.draritro.commonsdk.channel.QmzsSdkAdapter;
import cn.draritro.commonsdk.channel.SQwanChannel;
import cn.draritro.commonsdk.channel.ShouMengSdkAdapter;
import cn.draritro.commonsdk.channel.ShxjChannel;
import cn.draritro.commonsdk.channel.SijiuChannel;
import cn.draritro.commonsdk.channel.SixtyFiveSdkAdapter;
import cn.draritro.commonsdk.channel.ThreeKSdkAdapter;
import cn.draritro.commonsdk.channel.UnipayChannel;
import cn.draritro.commonsdk.channel.UucunChannel;
import cn.draritro.commonsdk.channel.WandouSdkAdapter;
import cn.draritro.commonsdk.channel.YayawanSdk;
import cn.draritro.commonsdk.channel.YouLongSdkAdapter;
import cn.draritro.commonsdk.channel.YsdkChannel;
import cn.draritro.commonsdk.channel.ZenSdk;
import cn.draritro.commonsdk.channel.ZhangyueSdk;
import cn.draritro.commonsdk.channel.ZlzsAdapter;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.DebugLog;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.ToastUtil;

/**
 * Singleton front for the common SDK. Account, charge and stats calls go to PlatformSdkManager.
 * Lifecycle callbacks go to channel-specific static hooks, chosen by the platform channel id that
 * PhoneInfoUtil reads from the context.
 */
public class CommonSdkManger {

	/**
	 * Created lazily by getInstance(). The instance is never reset, so mContext and mActivity live
	 * for the whole process once set.
	 */
	private static CommonSdkManger  instance;
	private PlatformSdkManager impl = new PlatformSdkManager();
	private Context mContext;
	
	private Activity mActivity;
	private CommonSdkManger(){
		
	}
	
	public void initCommonSdk(Activity activity,CommonSdkInitInfo initinfo,CommonSdkCallBack backlistener){
		// The first context wins. If initGamesApi already stored the Application, it stays as
		// mContext, and a later Activity never replaces it.
		if(mContext==null){
			mContext=activity;
		}
		// Lifecycle hooks that need an Activity use this first one, not the Activity passed to
		// each later call.
		if(mActivity==null){
			mActivity=activity;
		}
		//公共Sdk初始化参数检查
		if(initinfo.getRate()>=0&&!TextUtils.isEmpty(initinfo.getProductName())){
			
			impl.init2(activity, initinfo, backlistener);
		}else{
			
			ToastUtil.showToast(activity,"初始化参数错误！");
			backlistener.initOnFinish("初始化失败", -1);
		}
		
		
		
	}
	/**
	 * Synchronized so that two threads calling it at the same time cannot each create an instance.
	 */
	public static synchronized CommonSdkManger getInstance(){
		if(instance==null){
			instance=new CommonSdkManger();
		}
		return instance;
	}
	public void showLoginView(Activity activity,CommonSdkLoginInfo logininfo){
		
		impl.login2(activity, logininfo);
	}
	
	public void  showChargeView(Activity activity,CommonSdkChargeInfo chargeinfo){
			System.out.println("进行充值");
		if(chargeinfo.getDes()!=null){
			System.out.println(chargeinfo.getDes());
		}
		if(chargeinfo.getProductId()!=null){
			System.out.println(chargeinfo.getProductId());
		}
		
		boolean success = checkCode(activity,chargeinfo);
		if (!success) {
			ToastUtil.showToast(activity, "充值参数有误，必传参数不能为空！");
		}
		
		impl.charge(activity, chargeinfo);
	}
	
	/**
	 * Returns false if any required charge field is missing. An amount of 0 passes, and only a
	 * negative amount fails.
	 */
	private boolean checkCode(Activity activity,CommonSdkChargeInfo chargeinfo){
		if(chargeinfo.getAmount()<0){
			return false;
		}
		// Channel 11 also needs the extra role fields checked in checkXiaoMi.
		if (getPlatformChanleId(activity) == 11) {
			if(!checkXiaoMi(chargeinfo)){
				return false;
			}
		}
		// The rate rule is the same as in init: 0 passes and a negative value fails.
		if(TextUtils.isEmpty(chargeinfo.getCallbackURL())||TextUtils.isEmpty(chargeinfo.getRoleId())||TextUtils.isEmpty(chargeinfo.getServerId())||TextUtils.isEmpty(chargeinfo.getProductName())||chargeinfo.getRate()<0){
			return false;
		}
		 
		return true;
	}
	
	private boolean checkXiaoMi(CommonSdkChargeInfo chargeinfo){
		// Every field is a string and must be non-empty, including the level and money values.
		if(TextUtils.isEmpty(chargeinfo.getServerName())||TextUtils.isEmpty(chargeinfo.getRoleLevel())||TextUtils.isEmpty(chargeinfo.getSociaty())||TextUtils.isEmpty(chargeinfo.getLastMoney())||TextUtils.isEmpty(chargeinfo.getVipLevel())){
			return false;
		}
		
		return true;
	}
	
	public boolean ShowExitView(Activity activity){
		
		return impl.isExitAvailable(activity);
	}
	
	public void showReLogionView(Activity activity,CommonSdkLoginInfo info){
		
		impl.relogin(activity, info);
	}
	
	
	public boolean showPersonView(Activity activity){
		
		return impl.isAccountCenterSupported(activity);
	}
	
	
	/**
	 * 
	 * <p>Description: 控制悬浮窗  </p>
	 *
	 * @param activity
	 * @param isShow 是否显示
	 *
	 */
	public void controlFlowView(Activity activity,boolean isShow){
		// Showing the floating view also runs the channel resume hooks, and hiding it runs the
		// pause hooks. This is the only path that reaches the private onResume() and onPause().
		impl.setFloatViewVisible(activity, isShow);
		if (isShow) {
			onResume();
		} else {
			onPause();
		}
	}
	
	public void DoRelease(Activity activity){
		System.out.println("*********释放接口调用*******");
		// A null activity is ignored without any message, so impl.logout2 never sees null.
		if(activity==null){
			return;
		}
		
		impl.logout2(activity);
	}
	
	private boolean getAdultInfo(Activity activity){
		return impl.isPayAvailable(activity);
	}
	
	/**
	 * Keeps the local DebugLog flag and the platform layer's debug flag in step.
	 */
	private void setDebug(boolean isDebug){
		
		if(isDebug){
			DebugLog.enabled = true;
		}else{
			DebugLog.enabled = false;
		}
		impl.setDebugMode(isDebug);
	}
	
	public void sendExtendData(Activity activity,CommonSdkExtendData commonSdkExtendData){
		Log.d("commonsdk", "****角色进入统计接口**");
		// Both user money and VIP level must be non-empty. Otherwise only a toast runs on the UI
		// thread, and no data is forwarded.
		if(TextUtils.isEmpty(commonSdkExtendData.getUserMoney())||TextUtils.isEmpty(commonSdkExtendData.getVipLevel())){
			activity.runOnUiThread(new MissingParamToast(this, activity));
		}else{
			impl.submitExtendData2(activity, commonSdkExtendData);
		}
		
		
	}
	
	
	/**
	 * @Title: sendExtendDataRoleCreate
	 * @Description: 角色创建统计
	 * @param @param activity 
	 * @return void 
	 **/
	public void sendExtendDataRoleCreate(Activity activity,CommonSdkExtendData commonSdkExtendData){
		Log.d("commonsdk", "****角色创建统计接口**");
		// Role creation sends the create event and then the general extend data. This path skips
		// the money and VIP checks that sendExtendData does.
		impl.submitRoleData(activity, commonSdkExtendData);
		impl.submitExtendData2(activity, commonSdkExtendData);
	}

	
	/**
	 * @Title: sendExtendDataRoleLevelUpdate
	 * @Description: 角色升级统计
	 * @param @param activity 
	 * @return void 
	 **/
	public void sendExtendDataRoleLevelUpdate(Activity activity,CommonSdkExtendData commonSdkExtendData){
		Log.d("commonsdk", "****角色升级统计接口**");
		impl.postRoleData(activity, commonSdkExtendData);
	}
	public void setGolds(int golds){
		impl.reportDelayed(golds);
	}
	
	public void updateApk(Context context,boolean isForceUpdate,Handler handler){
		Log.d("commonsdk", "****升级apk接口**");
		// Only channels 55 and 75 have an update check. For every other channel this does nothing,
		// and the handler is never used.
		if(getPlatformChanleId(context)==55){
			SixtyFiveSdkAdapter.requestUpdateMessage(context,isForceUpdate,handler);
		}else if(getPlatformChanleId(context)==75){
			LinyouAdapter.checkUpdate(context, isForceUpdate, handler);
		}
	}
	
	
	public boolean logOut(Activity activity){
		
		return impl.isSwitchAccountSupported(activity);
	}
	
	
	/**
	 * Each comparison looks up the channel id again. The first matching branch wins, so each id
	 * must appear in only one branch. The last branches read the id from mContext rather than from
	 * activity.
	 */
	public void onStop(Activity activity){
			if(getPlatformChanleId(activity)==31){
				ZenSdk.stop();
			}else if(getPlatformChanleId(activity)==14){
				BaiduSdk.onStop();
			}else if(getPlatformChanleId(activity)==48){
				MomoSdkAdapter.onAppBackground(activity);
			}else if(getPlatformChanleId(activity)==49){
				HuanliuChannel.onStop2(activity);
			}else if(getPlatformChanleId(activity)==72){
				LinyouAdapter2.onStop(activity);
			}else if(getPlatformChanleId(activity)==80){
				SQwanChannel.onStop6();
			}else if(getPlatformChanleId(activity)==82){
				EwanChannel.onStop7(activity);
			}else if(getPlatformChanleId(activity)==75){
				// The stored first Activity is passed here, not the one given to onStop. The call
				// is skipped if init never stored one.
				if (mActivity != null) {
					LinyouAdapter.onStop4(mActivity);
				    
				} 
			} else if(getPlatformChanleId(activity)==26){
				if (mActivity != null) {
					YayawanSdk.onStop5(mActivity);
				}
			}else if(getPlatformChanleId(activity)==93){
				ChannelResumeBridge.onStop();
			}else if(getPlatformChanleId(activity)==95){
				KaopuChannel.onStop(mActivity);
			}else if(getPlatformChanleId(activity)==96){
				if (mActivity != null) {
					SijiuChannel.onStop(mActivity);
				}
				
			}else if(getPlatformChanleId(activity)==109){
				if (mActivity != null) {
					LiulianChannelAdapter.onStop3(mActivity);
				}
				
			}else if(getPlatformChanleId(activity)==117){
				if (mActivity != null) {
					YsdkChannel.onStop(mActivity);
				}
			}else if(getPlatformChanleId(mContext)==33||getPlatformChanleId(mContext)==86){
				if (mActivity != null) {
					DelegatingSdkAdapter.loadConfig(mActivity);
				}
			}else if(getPlatformChanleId(mContext)==92){
				LbSdkAdapter.onStopSdk();
			}
			else if(getPlatformChanleId(mContext)==56){
				YouLongSdkAdapter.onStop();
			}
	}
	/**
	 * Only channel 31 reacts to window focus changes.
	 */
	public void onWindowFocusChange(){
		if(getPlatformChanleId(mContext)==31){
			 ZenSdk.notifyWindowFocusChanged();
			} 
	}
	/**
	 * The id is read from mContext, so initCommonSdk or initGamesApi must run before results
	 * arrive for the right channel to be picked.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		if(getPlatformChanleId(mContext)==31){
			 ZenSdk.handleActivityResult(requestCode, resultCode, data);
			}else if(getPlatformChanleId(mContext)==78){
				ZhangyueSdk.onActivityResult(requestCode, resultCode, data);
			}else if(getPlatformChanleId(mContext)==80){
				SQwanChannel.onActivityResult5(requestCode, resultCode, data);
			}else if(getPlatformChanleId(mContext)==81){
				JrttChannel.onActivityResult(requestCode, resultCode, data);
			}else if(getPlatformChanleId(mContext)==44){
				AjbSdk.onActivityResult(requestCode, resultCode, data);
			}else if(getPlatformChanleId(mContext)==26){
				if (mActivity != null) {
					YayawanSdk.onActivityResult4(mActivity, requestCode, resultCode, data);
				}
				
			} else if(getPlatformChanleId(mContext)==93){
				ChannelResumeBridge.onActivityResult(requestCode, resultCode, data);
			}
			else if(getPlatformChanleId(mContext)==96){
				if (mActivity != null) {
					SijiuChannel.onActivityResult(mActivity, requestCode, resultCode, data);
				}
				
			}else if(getPlatformChanleId(mContext)==56){
				YouLongSdkAdapter.onActivityResult(requestCode, resultCode, data);
			}else if(getPlatformChanleId(mContext)==75){
				if (mActivity != null) {
					LinyouAdapter.onActivityResult3(requestCode, resultCode, data);
				}
			}else if(getPlatformChanleId(mContext)==115){
				if (mActivity != null) {
					ShxjChannel.onActivityResult(requestCode, resultCode, data);
				}
			}else if(getPlatformChanleId(mContext)==117){
					if (mActivity != null) {
						YsdkChannel.onActivityResult(requestCode, resultCode, data);
					}
				}
			else if(getPlatformChanleId(mContext)==33||getPlatformChanleId(mContext)==86){
				if (mActivity != null) {
					DelegatingSdkAdapter.onActivityResult6(requestCode, resultCode, data);
				} 
			}else if(getPlatformChanleId(mContext)==92){
				LbSdkAdapter.handleActivityResult(requestCode, resultCode, data);
			}
			else if(getPlatformChanleId(mContext)==109){
				if (mActivity != null) {
					LiulianChannelAdapter.onActivityResult2(requestCode, resultCode, data);
				}
				
			}else if(getPlatformChanleId(mContext)==95){
				if (mActivity != null) {
					KaopuChannel.onActivityResult(requestCode, resultCode, data);
				}
				
			}
	}
	
	
	/**
	 * Only reached through controlFlowView(false). Channels 33 and 86 share the same
	 * DelegatingSdkAdapter pause hook.
	 */
	private void onPause(){
		System.out.println("同步onPause状态");
	if(getPlatformChanleId(mContext)==33){
			DelegatingSdkAdapter.autoLoginIfHasParams();
	}else if(getPlatformChanleId(mContext)==14){
		if (mActivity != null) {
			BaiduSdk.onPause(mActivity);
		}
			
	}else if(getPlatformChanleId(mContext)==80){
		SQwanChannel.onPause5();
	}else if(getPlatformChanleId(mContext)==82){
		if (mActivity != null) {
			EwanChannel.onPause6(mActivity);
		}
	}else if(getPlatformChanleId(mContext)==75){
		if (mActivity != null) {
			
			LinyouAdapter.onPause3(mActivity);
		}
	}else if(getPlatformChanleId(mContext)==86){
			DelegatingSdkAdapter.autoLoginIfHasParams();
		}
	else if(getPlatformChanleId(mContext)==81){
		JrttChannel.onPause();
	}else if(getPlatformChanleId(mContext)==26){
		if (mActivity != null) {
			
			YayawanSdk.onPause4(mActivity);
		}
	}else if(getPlatformChanleId(mContext)==93){
		ChannelResumeBridge.onPause();
	}else if(getPlatformChanleId(mContext)==96){
		if (mActivity != null) {
			
			SijiuChannel.onPause(mActivity);
		}
		
	}
	else if(getPlatformChanleId(mContext)==109){
		if (mActivity != null) {
			
			LiulianChannelAdapter.onPause2(mActivity);
		}
		
	}
	else if(getPlatformChanleId(mContext)==117){
		if (mActivity != null) {
			YsdkChannel.onPause(mActivity);
		}
		
	}else if(getPlatformChanleId(mContext)==118){
		if (mActivity != null) {
			QmzsSdkAdapter.pauseSdk(mActivity);
		}
		
	}else if(getPlatformChanleId(mContext)==95){
		if (mActivity != null) {
			KaopuChannel.onPause(mActivity);
		}
	}
	
	}
	/**
	 * Only reached through controlFlowView(true). For channel 34, resuming re-registers mContext
	 * with UucunChannel.
	 */
	private void onResume(){
		System.out.println("同步onResume状态");
		if(getPlatformChanleId(mContext)==33){
				DelegatingSdkAdapter.logoutYsdk();
		}else if(getPlatformChanleId(mContext)==14){
			if (mActivity != null) {
				BaiduSdk.onResume(mActivity);
			}
				
		}else if(getPlatformChanleId(mContext)==34){
			// mContext here may be the Application if initGamesApi ran first.
			UucunChannel.initContext(mContext);
		}else if(getPlatformChanleId(mContext)==33){
			DelegatingSdkAdapter.logoutYsdk();
		}else if(getPlatformChanleId(mContext)==80){
			SQwanChannel.onResume5();
		}else if(getPlatformChanleId(mContext)==82){
			if (mActivity != null) {
				EwanChannel.onResume6(mActivity);
			}
		}else if(getPlatformChanleId(mContext)==75){
			if (mActivity != null) {
				LinyouAdapter.onResume3(mActivity);
			}
		}else if(getPlatformChanleId(mContext)==86){
			DelegatingSdkAdapter.logoutYsdk();
		}
		else if(getPlatformChanleId(mContext)==81){
			JrttChannel.onResume();
		}else if(getPlatformChanleId(mContext)==26){
			if (mActivity != null) {
				
				YayawanSdk.onResume4(mActivity);
			}
		}else if(getPlatformChanleId(mContext)==93){
			ChannelResumeBridge.resumeSdk();
		}else if(getPlatformChanleId(mContext)==96){
			if (mActivity != null) {
				
				SijiuChannel.onResume(mActivity);
			}
			
		}else if(getPlatformChanleId(mContext)==109){
			if (mActivity != null) {
				
				LiulianChannelAdapter.onResume2(mActivity);
			}
			
		}
		else if(getPlatformChanleId(mContext)==117){
			if (mActivity != null) {
				YsdkChannel.onResume(mActivity);
			}
			
		}else if(getPlatformChanleId(mContext)==118){
			if (mActivity != null) {
				QmzsSdkAdapter.resumeSdk(mActivity);
			}
			
		}else if(getPlatformChanleId(mContext)==92){
			if (mActivity != null) {
				LbSdkAdapter.onResumeSdk();
			}
		
		}else if(getPlatformChanleId(mContext)==95){
			if (mActivity != null) {
				KaopuChannel.onResume(mActivity);
			}
		}
	}
	
	/**
	 * This method is split into separate if statements and else-if chains. A context has only one
	 * channel id, so at most one hook runs.
	 */
	public void onRestart(){
		if(getPlatformChanleId(mContext)==82){
			if (mActivity != null) {
				EwanChannel.onRestart5(mActivity);
			}
		}
		if(getPlatformChanleId(mContext)==75){
			if (mActivity != null) {
				
				LinyouAdapter.onRestart3(mActivity);
			}
		} 
		 if(getPlatformChanleId(mContext)==26){
			if (mActivity != null) {
				
				YayawanSdk.onRestart4(mActivity);
			}
		}else if(getPlatformChanleId(mContext)==93){
			ChannelResumeBridge.onRestart();
		}
		if(getPlatformChanleId(mContext)==96){
			if (mActivity != null) {
				
				SijiuChannel.onRestart(mActivity);
			}
			
		}
		if(getPlatformChanleId(mContext)==109){
			if (mActivity != null) {
				
				LiulianChannelAdapter.onRestart2(mActivity);
			}
			
		}else if(getPlatformChanleId(mContext)==117){
			if (mActivity != null) {
				YsdkChannel.onRestart(mActivity);
			}
			
		}else if(getPlatformChanleId(mContext)==33
				||getPlatformChanleId(mContext)==86){
			if (mActivity != null) {
			
				DelegatingSdkAdapter.initLoginDialog(mActivity);
			}
			
		}else if(getPlatformChanleId(mContext)==92){
			LbSdkAdapter.onRestartSdk();
		}
		else if(getPlatformChanleId(mContext)==56){
			YouLongSdkAdapter.onRestart();
		}else if(getPlatformChanleId(mContext)==95){
			if (mActivity != null) {
				KaopuChannel.onRestart(mActivity);
			}
		}
	}
	
	/**
	 * Only channels 82, 75, 92, 56 and 95 have start hooks.
	 */
	public void onStart(){
		if(getPlatformChanleId(mContext)==82){
			
			if (mActivity != null) {
				
				EwanChannel.onStart3(mActivity);
			}
		}else if(getPlatformChanleId(mContext)==75){
			if (mActivity != null) {
				
				LinyouAdapter.onStart2(mActivity);
			}
		}else if(getPlatformChanleId(mContext)==92){
			LbSdkAdapter.onStartSdk();
		}
		else if(getPlatformChanleId(mContext)==56){
			YouLongSdkAdapter.onStart();
		}else if(getPlatformChanleId(mContext)==95){
			if (mActivity != null) {
				KaopuChannel.onStart(mActivity);
			}
		}
	}
	/**
	 * Channels 33 and 86 route the new Intent to the same DelegatingSdkAdapter handler.
	 */
	public void onNewIntent(Intent data){
		if(getPlatformChanleId(mContext)==33){
				DelegatingSdkAdapter.handleIntent(data);
		}else if(getPlatformChanleId(mContext)==80){
			SQwanChannel.onNewIntent5(data);
		}else if(getPlatformChanleId(mContext)==82){
			EwanChannel.onNewIntent6(data);
		}else if(getPlatformChanleId(mContext)==86){
			DelegatingSdkAdapter.handleIntent(data);
		}else if(getPlatformChanleId(mContext)==26){
			YayawanSdk.onNewIntent4(data);
		}else if(getPlatformChanleId(mContext)==93){
			ChannelResumeBridge.onNewIntent(data);
		}else if(getPlatformChanleId(mContext)==96){
			SijiuChannel.onNewIntent(data);
		}
		else if(getPlatformChanleId(mContext)==75){
			LinyouAdapter.onNewIntent3(data);
		}else if(getPlatformChanleId(mContext)==109){
			if (mActivity != null) {
				LiulianChannelAdapter.onNewIntent2(mActivity,data);
			}
			
		}else if(getPlatformChanleId(mContext)==117){
			if (mActivity != null) {
				YsdkChannel.onNewIntent(mActivity, data);
			}
			
		}else if(getPlatformChanleId(mContext)==92){
			LbSdkAdapter.handleNewIntent(data);
		}
		else if(getPlatformChanleId(mContext)==56){
			YouLongSdkAdapter.onNewIntent(data);
		}else if(getPlatformChanleId(mContext)==95){
			if (mActivity != null) {
				KaopuChannel.onNewIntent(data);
			}
		}
		
	}

    /**
     * Only channel 92 needs configuration changes.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (PhoneInfoUtil.getplatformChanleId(mContext) == 92) {
            LbSdkAdapter.onConfigChanged(newConfig);
        }
    }

	
	/**
	 * 
	 * <p>Description: 获取平台渠道标识  </p>
	 *
	 * @param context
	 * @return 平台渠道标识
	 *
	 */
	public int getPlatformChanleId(Context context) {
		// Every channel branch in this class is decided by this value. The numbers are platform
		// channel ids, compared directly.
		return PhoneInfoUtil.getplatformChanleId(context);
	}

	/**
	 * 
	 * <p>Description: 获取KKK渠道标识  </p>
	 *
	 * @param context
	 * @return KKK渠道标识
	 *
	 */
	public String getKKKChanleId(Context context) {
		return PhoneInfoUtil.getKKKChanleId(context);
	}
	
	
	/**
	 * 
	 * <p>Description: 返回当前公共sdk版本号</p>
	 *
	 * @return
	 */
	public String getCurrentVersionName(){
		return PlatformSdkManager.platformVersion;
	}

	/**
	 * The userId from the login info is used first. The saved uid from ThreeKSdkAdapter is
	 * returned only when that userId is empty and the channel id is 0.
	 */
	public String getCurrentUserId(Activity activity) {
		String ret = CommonBackLoginInfo.getInstance().userId;
		if (TextUtils.isEmpty(ret) && getPlatformChanleId(mContext) == 0) {
			return ThreeKSdkAdapter.getSavedUid(activity);
		}
		return ret;
	}
	
	/**
	 * 
	 * <p>Description: 接入第三方应用配置入口  </p>
	 *
	 * @param context
	 *
	 */
	public void initPluginInAppcation(Context context) {
		// Forwards the context to the per-channel plugin or attach hooks for channels 2, 56 and
		// 95.
		if (PhoneInfoUtil.getplatformChanleId(context) == 2) {
			WandouSdkAdapter.initPlugin(context);
		} else if (PhoneInfoUtil.getplatformChanleId(context) == 56) {
			YouLongSdkAdapter.attachBaseContext(context);
		} else if (PhoneInfoUtil.getplatformChanleId(context) == 95) {
			KaopuChannel.onProxyAttachBaseContext(context);
		}
	}
	
	/**
	 * @Title: CommonSdkManger
	 * @Description: 三方application接口
	 * @param @param application 
	 * @return void
	 * */
	public void initGamesApi(Application application){
		// Overwrites mContext on every call. This lets lifecycle dispatch find the channel before
		// any Activity has called initCommonSdk.
		mContext=application;
		if (PhoneInfoUtil.getplatformChanleId(application) == 2) {
			WandouSdkAdapter.createApi(application);
		  }else if (PhoneInfoUtil.getplatformChanleId(application) == 34) {
			 UucunChannel.initApplication(application);
		  }else if(PhoneInfoUtil.getplatformChanleId(application) == 44) {
			 AjbSdk.initSdk(application);
		  }else if(PhoneInfoUtil.getplatformChanleId(application) == 32) {
			 MeizuAdapter.initSdk(application);
		  }else if(PhoneInfoUtil.getplatformChanleId(application) == 48) {
			  MomoSdkAdapter.initApplication(application);
		  }else if(PhoneInfoUtil.getplatformChanleId(application) == 16){
			  UnipayChannel.initApplication(application);
		  }else if(PhoneInfoUtil.getplatformChanleId(application) == 104){
			  ZlzsAdapter.initSdk(application);
		  }else if (PhoneInfoUtil.getplatformChanleId(application) == 97) {
			  ShouMengSdkAdapter.initApplication(application);
		  }else if (PhoneInfoUtil.getplatformChanleId(application) == 14) {
			  BaiduSdk.initApplication(application);
		  }
		else if (PhoneInfoUtil.getplatformChanleId(application) == 56) {
				YouLongSdkAdapter.onAppCreate(application);
		  }else if(PhoneInfoUtil.getplatformChanleId(application) == 95){
			  KaopuChannel.onProxyCreate();
		}else if(PhoneInfoUtil.getplatformChanleId(application) == 87){
			CcPaySdkAdapter.initApplication(application);
		}
	}
	
	
	public  boolean hasExitView(Context context) {
	  
	  // The id is read once and reused here, unlike the other dispatch methods.
	  int channelId = PhoneInfoUtil.getplatformChanleId(context);
	  
		// For these channels, showExitView is treated as having its own exit view.
		if (channelId == 122  ||  channelId == 13 
				||  channelId == 3 || channelId == 15 
				|| channelId == 52 || channelId == 76 
				|| channelId == 79 || channelId == 82 
				|| channelId == 0 || channelId == 80 
				|| channelId == 51 || channelId == 46 
				|| channelId == 90 || channelId == 91 
				|| channelId == 53 || channelId == 5
				|| channelId == 26 || channelId == 93
				|| channelId == 21 
				|| channelId == 25 
				|| channelId == 19 
				|| channelId == 73
				|| channelId == 56
				|| channelId == 99
				|| channelId == 6
				|| channelId == 107
				|| channelId == 108
				|| channelId == 110
				|| channelId == 12
				|| channelId == 14
				|| channelId == 118 
				|| channelId == 97
				) {

			return true;
		} else if (channelId == 75) {
			// Channel 75 decides at runtime through LinyouAdapter.
			if (LinyouAdapter.has3rdExitView2(context)) {
				return true;
			} else {
				return false;
			}
		} else {
			// Channel 92 counts only when its SDK reports exit support. Every other id returns
			// false.
			if(channelId == 92 && LbSdkAdapter.isExitSupported()) {
				return true;
			}
			return false;
		}
	}

	/**
	 * @Title: sysUserId
	 * @Description: 提交uid到sdk
	 * @param @param uid 
	 * @return void
	 * */
	public void sysUserId(String uid){
		impl.setUserId(uid);
	}
	
	/**
	 * <p>Description: 礼包提交接口</p>
	 *
	 * @param code
	 *
	 */
	public void postGiftCode(String code) {
		// Only channel 120 redeems gift codes. An empty or null code is dropped without any
		// message.
		if (PhoneInfoUtil.getplatformChanleId(mContext) == 120) {
			if (!TextUtils.isEmpty(code)) {
				MuzhiwanSdk.redeemGiftCode(code);
			}
			
		}
	}
	
	public void showReLoginBefore(Activity activity) {
		
		// Only channel 82 needs a check before re-login. The id comes from mContext, not from
		// activity.
		if(PhoneInfoUtil.getplatformChanleId(mContext) == 82){
			EwanChannel.checkSwitchAccount(activity);
		}
	}

	
}
