// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: vendor push ids for IM pushes.
package com.netease.nimlib.sdk.mixpush;

/** Plain option holder (see SDKOptions.mixPushConfig); the stand-in registers nothing with any vendor. */
public class MixPushConfig {
    public String xmAppId;
    public String xmAppKey;
    public String xmCertificateName;
    public String hwAppId;
    public String hwCertificateName;
    public String vivoCertificateName;
    public String oppoAppId;
    public String oppoAppKey;
    public String oppoAppSercet;
    public String oppoCertificateName;
    public String honorCertificateName;
    /** let the SDK pick the push channel of the device's maker */
    public boolean autoSelectPushType;
}
