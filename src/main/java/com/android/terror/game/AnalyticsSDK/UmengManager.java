/*
 * Forwards game analytics to ZeusAnalytics: level start, finish and failure, prop consumption, and
 * custom events built from a packed key/value string. Each method logs its arguments and makes at
 * most one analytics call; custom events with a null or empty value string send nothing.
 */
package com.android.terror.game.AnalyticsSDK;

import android.app.Activity;

import com.android.terror.game.LogUtil;
import com.zeus.analytics.api.ZeusAnalytics;
import com.zeus.analytics.entity.PropsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UmengManager {

	public static UmengManager Instance;
	
	private Activity mActivity;
	
	private String TAG = "UmengManager";
	
	//构造函数
	public UmengManager(Activity context)
	{
		mActivity = context;
	}
	
	
	 //开始关卡
    public void StartLevel(String eventID)
    {
	    LogUtil.d(TAG, "StartLevel   level" + eventID);
	    // Level start passes an empty string as the second argument.
	    ZeusAnalytics.getInstance().onLevelStart(eventID, "");
    }
    
    //关卡完成
    public void FinishLevel(String eventID)
    {
    	LogUtil.d(TAG, "FinishLevel   level" +eventID);
    	ZeusAnalytics.getInstance().onLevelFinish(eventID);
    }
    
    //关卡失败
    public void FailLevel(String eventID)
    {
    	LogUtil.d(TAG, "FailLevel   level" + eventID);
    	ZeusAnalytics.getInstance().onLevelFailed(eventID);
    }
    
  //道具消耗
    public void  PropConsume(String characterId,String reason,String propsId,int propsNum,int beforeNum,int afterNum)
    {
     	LogUtil.d(TAG, String.format("PropConsume  scene=%s,reason=%s,propsId=%s,propsNum=%d,beforeNum=%d,afterNum=%d",characterId,reason,propsId,propsNum,beforeNum,afterNum));
     	
     	// One PropsInfo per call, wrapped in a one-element list; characterId goes first, though
     	// the log labels it scene.
     	List<PropsInfo> propsConsumeList = new ArrayList<>();
     	PropsInfo propsInfo = new PropsInfo();
     	propsInfo.setPropsId(propsId);
     	propsInfo.setPropsNum(propsNum);
     	propsInfo.setBeforeNum(beforeNum);
     	propsInfo.setAfterNum(afterNum);
     	propsConsumeList.add(propsInfo);
     	ZeusAnalytics.getInstance().propsConsume(characterId, reason, propsConsumeList);
    }
    
    
  //自定义事件ID 和 多个对象
    public void EventObject(String id,String szMap)
    {
    	// %S upper-cases the logged text, so log output differs in case from the real values.
    	LogUtil.d(TAG, String.format("EventObject   eventId=%S,strMap=%S",id,szMap ));	
    	SplitStr(id,szMap);
        	
    }
    
  //自定义事件ID 对象的KEY 和 多个值
    public void SplitStr(String szId,String szMultipleVal)
    {
    	LogUtil.d(TAG, String.format("SplitStr   eventId=%S,strMap=%S",szId,szMultipleVal ));	
    	Map<String ,Object> map = new HashMap<>();
        //传入的szMultipleVal的格式为key1|value1;key2|value2
        //每个项以分号分割；次第一项为事件对象的key，
        //第二项为事件对象的value；
    	
    	if(szMultipleVal == null || szMultipleVal.equals(""))
    	{
    		// Null or empty input sends no event.
    		return;
    	}
        // Example: "a|1;b|2" gives items "a|1" and "b|2", then the map {a=1, b=2} with string
        // values; a repeated key keeps its last value, and an item without "|" throws
        // ArrayIndexOutOfBoundsException at keyValue[1] before anything is sent.
        String mapValue[] = szMultipleVal.split(";");//去掉分号，获得真实值
        for(String str : mapValue){
        	// The bar is escaped because split takes a regular expression.
        	String keyValue[] = str.split("\\|");	
        	map.put(keyValue[0], keyValue[1]);
        	LogUtil.d(TAG, String.format("SplitStr   mapKey=%S,mapValue=%S",keyValue[0],keyValue[1] ));	
         }		
        ZeusAnalytics.getInstance().customEventObject(szId, map);
  
    }

	
}
