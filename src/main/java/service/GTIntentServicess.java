/*
 * Handles push-service callbacks, and only the client-id and transmitted-message callbacks do
 * anything. The client id is only logged. A message payload is logged, then parsed as JSON for its
 * PUSH_TYPE field. When that field is "6", the main activity is started with the raw payload bytes
 * as an extra.
 */
package service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.MainActivity;

public class GTIntentServicess extends GTIntentService
{

    public GTIntentServicess()
    {
    }

    @Override
    public void onReceiveServicePid(Context context, int pid)
    {
    }

    @Override
    public void onReceiveClientId(Context context, String clientid)
    {
        Log.e("tiandis",clientid+"------");
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg)
    {
    	String messageid = msg.getMessageId();
    	
    	byte[] payload = msg.getPayload();
    	Log.e("daowomei",new String(payload));
    	String type = null;
		try {
			// Malformed JSON or a missing PUSH_TYPE key leaves type null, so the check below fails
			// and no activity starts.
			type = new JSONObject(new String(payload)).getString("PUSH_TYPE");
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	if("6".equals(type)) {
    		Intent intent = new Intent(context, MainActivity.class);
			// NEW_TASK is required because the start comes from the application context rather
			// than an activity. CLEAR_TOP brings an existing MainActivity to the top by finishing
			// the activities above it.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    		intent.putExtra("sasds", payload);
    		getApplication().startActivity(intent);
    	}
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online)
    {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage)
    {
    }
}
