// Stand-in for the NetEase IM SDK signalling (com.netease.nimlib), which no registry serves: call-channel signalling service.
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.avsignalling.builder.CallParamBuilder;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

/**
 * Obtained with NIMClient.getService(SignallingService.class). The stand-in keeps the channels of this
 * process in memory: create/join/leave/close work on them, calls on a channel it does not know fail
 * with code 404, invitations are accepted but reach no one (there is no server), so no events follow.
 */
public interface SignallingService {
    /** channelName null or empty: a generated name; ext is free text kept with the channel. */
    InvocationFuture<ChannelBaseInfo> create(ChannelType type, String channelName, String ext);

    /** Joins channelId as the signed-in account with the media uid. */
    InvocationFuture<ChannelFullInfo> join(String channelId, long uid, String customInfo, boolean offlineEnabled);

    InvocationFuture<Void> leave(String channelId, boolean offlineEnabled, String customInfo);

    InvocationFuture<Void> close(String channelId, boolean offlineEnabled, String customInfo);

    InvocationFuture<Void> invite(InviteParamBuilder param);

    InvocationFuture<Void> cancelInvite(InviteParamBuilder param);

    InvocationFuture<Void> rejectInvite(InviteParamBuilder param);

    InvocationFuture<ChannelFullInfo> acceptInviteAndJoin(InviteParamBuilder param, long selfUid);

    /** create + join + invite in one step. */
    InvocationFuture<ChannelFullInfo> call(CallParamBuilder param);
}
