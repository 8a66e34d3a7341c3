// Stand-in for the NetEase IM UIKit core (com.netease.yunxin.kit.corekit), which no registry serves: base of the app's custom message attachments.
package com.netease.yunxin.kit.corekit.im.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An attachment with an int type code. Its JSON text is {"type": code, "data": packData()}, and
 * fromJson hands the "data" object of such a text to parseData.
 */
public abstract class CustomAttachment implements MsgAttachment {
    private final int type;

    public CustomAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** the attachment's own fields as JSON */
    public abstract JSONObject packData();

    /** reads the fields back from the object packData made (null when the message had none) */
    public abstract void parseData(JSONObject data);

    /** the text shown where the attachment can't be (conversation list, notifications) */
    public String getContent() {
        return "";
    }

    /** Reads a {"type", "data"} object as made by toJson. */
    public void fromJson(JSONObject json) {
        parseData(json == null ? null : json.optJSONObject("data"));
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            JSONObject data = packData();
            if (data != null) {
                json.put("data", data);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
