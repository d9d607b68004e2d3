// Stand-in for the AddLive SDK (see com.rensafen.platform.ADL): one medium's transfer figures.
package com.rensafen.service.listener;

import org.json.JSONObject;

public class MediaStats {
    private final double bitRate;
    private final long totalLoss;
    private final double loss;
    private final double rtt;
    private final double totalCpu;
    private final double queueDelay;

    public MediaStats(JSONObject stats) {
        bitRate = stats.optDouble("bitRate", 0);
        totalLoss = stats.optLong("totalLoss");
        loss = stats.optDouble("loss", 0);
        rtt = stats.optDouble("rtt", 0);
        totalCpu = stats.optDouble("totalCpu", 0);
        queueDelay = stats.optDouble("queueDelay", 0);
    }

    /** Bytes a second. */
    public double getBitRate() {
        return bitRate;
    }

    public long getTotalLoss() {
        return totalLoss;
    }

    public double getLoss() {
        return loss;
    }

    public double getRtt() {
        return rtt;
    }

    public double getTotalCpu() {
        return totalCpu;
    }

    public double getQueueDelay() {
        return queueDelay;
    }
}
