// Stand-in for the NetEase IM SDK (com.netease.nimlib), which no registry serves: local SignallingService.
package com.netease.nimlib.local;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.builder.CallParamBuilder;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The channels of this process, in memory. Invitations reach no one (no server), so they succeed and
 * nothing follows; a channel this process did not create fails with 404.
 */
final class LocalSignallingService implements SignallingService {
    /** reported by join when the account is already a member */
    static final int CODE_ALREADY_IN_CHANNEL = 10407;
    /** a channel lives two hours */
    private static final long CHANNEL_LIFETIME_MS = 2 * 60 * 60 * 1000L;

    private static final class Channel {
        final ChannelBaseInfo info;
        final List<MemberInfo> members = new ArrayList<>();

        Channel(ChannelBaseInfo info) {
            this.info = info;
        }

        synchronized ChannelFullInfo full() {
            return new ChannelFullInfo(info, members);
        }
    }

    private final Map<String, Channel> channels = new ConcurrentHashMap<>();

    private Channel newChannel(ChannelType type, String channelName, String ext) {
        String id = UUID.randomUUID().toString().replace("-", "");
        long now = System.currentTimeMillis();
        String name = TextUtils.isEmpty(channelName) ? id : channelName;
        // The expiry time is only recorded; this stub never removes a channel once it passes,
        // while the server ends expired channels.
        Channel channel = new Channel(new ChannelBaseInfo(id, name, type, ext, now, now + CHANNEL_LIFETIME_MS,
                LocalIm.account()));
        channels.put(id, channel);
        return channel;
    }

    /** Adds the signed-in account with uid; false if it is a member already. */
    private static boolean addSelf(Channel channel, long uid) {
        String account = LocalIm.account();
        synchronized (channel) {
            for (MemberInfo member : channel.members) {
                if (TextUtils.equals(member.getAccountId(), account)) {
                    return false;
                }
            }
            channel.members.add(new MemberInfo(account, uid, System.currentTimeMillis()));
            return true;
        }
    }

    private Channel find(String channelId) {
        return channelId == null ? null : channels.get(channelId);
    }

    @Override
    public InvocationFuture<ChannelBaseInfo> create(ChannelType type, String channelName, String ext) {
        return LocalFuture.success(newChannel(type, channelName, ext).info);
    }

    @Override
    public InvocationFuture<ChannelFullInfo> join(String channelId, long uid, String customInfo, boolean offlineEnabled) {
        Channel channel = find(channelId);
        if (channel == null) {
            return LocalFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        if (!addSelf(channel, uid)) {
            return LocalFuture.failed(CODE_ALREADY_IN_CHANNEL);
        }
        return LocalFuture.success(channel.full());
    }

    @Override
    public InvocationFuture<Void> leave(String channelId, boolean offlineEnabled, String customInfo) {
        Channel channel = find(channelId);
        if (channel == null) {
            return LocalFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        String account = LocalIm.account();
        synchronized (channel) {
            channel.members.removeIf(member -> TextUtils.equals(member.getAccountId(), account));
        }
        return LocalFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> close(String channelId, boolean offlineEnabled, String customInfo) {
        if (channelId == null || channels.remove(channelId) == null) {
            return LocalFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        return LocalFuture.success(null);
    }

    private InvocationFuture<Void> knownChannel(InviteParamBuilder param) {
        // Only checks that the channel is known in this process; unlike the SDK, nothing reaches
        // param's account, so no invitation, cancellation or rejection is delivered.
        if (param == null || find(param.getChannelId()) == null) {
            return LocalFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        return LocalFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> invite(InviteParamBuilder param) {
        return knownChannel(param);
    }

    @Override
    public InvocationFuture<Void> cancelInvite(InviteParamBuilder param) {
        return knownChannel(param);
    }

    @Override
    public InvocationFuture<Void> rejectInvite(InviteParamBuilder param) {
        return knownChannel(param);
    }

    @Override
    public InvocationFuture<ChannelFullInfo> acceptInviteAndJoin(InviteParamBuilder param, long selfUid) {
        if (param == null) {
            return LocalFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        // Only joins; the SDK also sends the accept answer to the inviter, which this stub does
        // not.
        return join(param.getChannelId(), selfUid, param.getCustomInfo(), param.isOfflineEnabled());
    }

    @Override
    public InvocationFuture<ChannelFullInfo> call(CallParamBuilder param) {
        // Unlike the SDK, which also invites param's account, this stub only creates and joins the
        // channel; the account, requestId, offlineEnabled and pushConfig are ignored.
        Channel channel = newChannel(param.getChannelType(), param.getChannelName(), null);
        addSelf(channel, param.getSelfUid());
        return LocalFuture.success(channel.full());
    }
}
