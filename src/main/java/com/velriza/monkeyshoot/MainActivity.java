/*
 * Hosts a Cocos2d-x game view and forwards each lifecycle callback, back presses and non-cancelled
 * activity results to one static OpMain built in onCreate. The static onEvent sends a key/value
 * pair to Umeng analytics using that same OpMain's activity, so it relies on onCreate having
 * already run.
 */
package com.velriza.monkeyshoot;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.mozart.op.OpMain;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class MainActivity extends Cocos2dxActivity{
    static public OpMain opMain;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		System.out.println("onActivityResult...p1:"+requestCode+",p2:"+resultCode+".");
		// Any result code other than cancel, including custom codes, leads to googleConnet.
		if(resultCode !=RESULT_CANCELED){
			opMain.googleConnet();
		}
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The field is static, so onEvent shares it, and a recreated activity replaces it.
        opMain = new OpMain(MainActivity.this,true,true,true);
        opMain.setBannerPos(12,13);
        opMain.initInterstitialCall();
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // MonkeyShoot should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        return glSurfaceView;
    }

	@Override
	public void onBackPressed(){
		opMain.onBackPressed();
	}

	@Override
    protected void onResume() {
        super.onResume();
		opMain.onResume();
    }
	
	@Override
    protected void onStart() {
        super.onStart();
        opMain.onStart();
    }
	
	@Override
    protected void onPause() {
        super.onPause();
		opMain.onPause();
    }
	
	@Override
    protected void onStop() {
        super.onStop();
		System.out.println("onStop...");
		opMain.onStop();
    }
	
	@Override
	protected void onDestroy() {
		// opMain is torn down before the superclass's own destroy work runs.
		opMain.onDestroy();
		super.onDestroy();
		System.out.println("onDestroy...");
	}
	
	@Override
	public void finish() {
		opMain.finish();
	    super.finish();
	    System.out.println("finish...");
	}
	
    static {
        // Runs once when the class is first loaded, before onCreate, so the native code is present
        // before the game view starts.
        System.loadLibrary("game");
    }
    
    /*
     * 用于统计游戏关卡信息
     * eventID:事件ID
     * key:如:Type
     * value:如:50/20
     */
    public static int onEvent(String eventID,String key,int value){
    	Map<String, String> map_value = new HashMap<String, String>();
		// The int is stored as its decimal text, so 50 becomes "50".
		map_value.put(key, ""+value);
		map_value.put("__ct__", String.valueOf(1));
    	MobclickAgent.onEvent(opMain.getMainActivity(), eventID, map_value);
    	// The result is 0 in every case.
    	return 0;
    }
    
}
