package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.PlatformApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.xdwan.gamesdk.XDwanGameSdk;
import com.xdwan.gamesdk.bean.SerInfo;

	class YouleSerInfoTask implements Runnable {
		
		final XDwanSdkAdapter xDwanSdkAdapter;
		final CommonSdkExtendData data;
		final Activity activity;
		/** Quit by the SDK callback once it has answered, which ends this thread. */
		Looper looper;

		YouleSerInfoTask(XDwanSdkAdapter xDwanSdkAdapter, Activity activity, CommonSdkExtendData data) {
			this.xDwanSdkAdapter = xDwanSdkAdapter;
			this.activity = activity;
			this.data = data;
		}

		@Override
		public void run() {
			
			// Runs on its own thread. Looper.prepare gives it a Looper, and loop() blocks until
			// YouleChooseSerListener quits it.
			Looper.prepare();
			looper = Looper.myLooper();
			long loginEndTime = System.currentTimeMillis();// 计算进入游戏时间 - 登陆点击时间
			// Whole seconds since XDwanSdkAdapter.loginStartTime, e.g. 12500 ms gives 12.
			long seconds = (loginEndTime - XDwanSdkAdapter.loginStartTime) / 1000;
			PlatformApi.getInstance(activity).submitExtendData(
					XDwanSdkAdapter.userId,
					data, seconds + "", "youle");
			SerInfo info = new SerInfo();
			// Server id and role level must be integer strings, or Integer.valueOf throws before
			// passSerInfo.
			info.setServerId(Integer.valueOf(data.getServceId()));
			info.setGameRole(data.getRoleName());
			info.setRoleLevel(Integer.valueOf(data.getRoleLevel()));
			XDwanGameSdk.getInstance(activity).passSerInfo(info,
					new YouleChooseSerListener(this));
			PhoneInfoUtil.isFirst = true;
			Looper.loop();
		}
	}
