/*
 * Wraps the Ares platform SDK for in-game purchases. The constructor stores the activity and
 * registers the SDK listener at once, so the activity must already be usable. Pay builds a
 * one-unit order and hands it to the SDK. The outcome arrives later in onPayResult, where success
 * forwards the order and product ids to SdkTools. PayCheck asks the SDK to verify payments and
 * only logs each result.
 */
package com.android.terror.game.PaySDK;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.terror.game.LogUtil;
import com.zeus.sdk.base.AresInitListener;
import com.zeus.sdk.base.AresPayListener;
import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.tools.SdkTools;

public class PayMessage {
        public static PayMessage Instance;
        private Activity mActivity;
        public PayMessage(Activity pActivity)
    	{
    		mActivity=pActivity;
    		// Init runs during construction, so the listener, including the payment callback, is
    		// registered before any Pay call on this object.
    		Init();
    	}
    //-----------------------------------
      public void Init() {
    	  LogUtil.v("PayMessage", "Init 初始化支付SDK");
          AresPlatform.getInstance().init(mActivity, new AresInitListener() {
              @Override
              public
              void onInitResult(
      				int code,
      				String msg) {
            	  LogUtil.v("PayMessage", "Init  onInitResult code=" + code + ";msg="+msg);
            	  // Code 1 is success and 2 is failure, per the log text. Both only log, and other
            	  // codes are ignored.
            	  switch (code) {
                  case 1:
                	  LogUtil.v("PayMessage", "Init  onInitResult 初始化成功");
      			
                      break;
                  case 2:
                	  LogUtil.v("PayMessage", "Init  onInitResult 初始化失败");
     			
      				break;
      			default:
      				break;
      			}
              }

              /**
               * 登陆回调
               */
              @Override
              public void onLoginResult(int code, AresToken data) {

              }

              /**
               * 登出回调
               */
              @Override
              public void onLogout() {

              }

              /**
               * 支付回调
               */
              @Override
              public void onPayResult(int code, String msg) {
              	LogUtil.v("PayMessage", String.format("Init onPayResult code=%s,msg=%s",code,msg));
              	  // Only code 10, success, acts on the result. Codes 11, 33 and 34 are logged as
              	  // failure, cancel and unknown error, and any other code is dropped silently.
              	  switch (code) {
                  case 10:
                	
                  	// On success msg is expected to be JSON with orderID and productId keys. For
                  	// example, {"orderID":"a1","productId":"p2"} yields "a1" and "p2" for the
                  	// event call.
                  	JSONObject jsonObject = JSON.parseObject(msg);
                    // 游戏内订单id
                      String orderID=jsonObject.getString("orderID");
                    // 当前支付的商品id
                      String productId=jsonObject.getString("productId");
                      LogUtil.v("PayMessage", String.format("Init 支付成功 orderID=%s,productId=%s",orderID,productId));
                      // This is the only place a successful purchase is passed on to the game.
                      SdkTools.gameReceivePayResultEvent(orderID, productId);    
                      break;
                  case 11:
                 	 LogUtil.v("PayMessage", String.format("Init 支付失败 code=%s,msg=%s",code,msg));
      				break;
                  case 33:
            		 LogUtil.v("PayMessage", String.format("Init 支付取消 code=%s,msg=%s",code,msg));
      				break;
                  case 34:
                  	 LogUtil.v("PayMessage", String.format("Init 未知错误 code=%s,msg=%s",code,msg));
      				break;
      				default:
      				break;
      				}
              }

              /**
               * 切换账号回调
               */
              @Override
              public void onSwitchAccount(AresToken data) {

              }
          });
      }

    //-----------------------------------------
       public void Pay(String product_id,String product_name,String product_desc,int money)
       {
    	   LogUtil.v("PayMessage", String.format("Pay productId=%s,productName=%s,productDesc=%s,price=%s",product_id,product_name,product_desc,money));
    	   PayParams payParams =new PayParams();
    	   // Every order is for exactly one unit. money goes through unchanged as the price, so
    	   // its unit is whatever the SDK expects.
    	   payParams.setBuyNum(1);
    	   payParams.setPrice(money);
    	   payParams.setProductId(product_id);
    	   payParams.setProductName(product_name);
    	   payParams.setProductDesc(product_desc);
    	  
    	   // Returns without a result; the outcome comes back through the onPayResult registered
    	   // in Init.
    	   AresPlatform.getInstance().pay(mActivity,payParams);
       }
       
   //-----------------------------------------------
       public void PayCheck()
       {
    	   LogUtil.v("PayMessage", "PayCheck 支付结果验证");
    	   AresPlatform.getInstance().checkPay(new AresPayListener() {
               @Override
               public void onResult(int result, String productId) {
            	   LogUtil.v("PayMessage", String.format("PayCheck  onResult  code=%S,productId=%S",result,productId));
            	   // Only 10 counts as verified, and either outcome is just logged, not passed to
            	   // the game.
            	   if(result == 10) {
            		   LogUtil.v("PayMessage", String.format("PayCheck  验证成功  code=%S,productId=%S",result,productId));
                   } else {
                	   LogUtil.v("PayMessage", String.format("PayCheck  验证失败  code=%S,productId=%S",result,productId));
                   }
               }
           });
        	   
       }
       
}
