// Stand-in for the SQ platform SDK's app configuration: the ids that SQwanCore.getAppConfig
// reads from the manifest's meta-data.
package com.sqwan.msdk.api;

public class SQAppConfig {
    private final String gameid;
    private final String partner;
    private final String refer;

    public SQAppConfig(String gameid, String partner, String refer) {
        this.gameid = gameid;
        this.partner = partner;
        this.refer = refer;
    }

    public String getGameid() {
        return gameid;
    }

    public String getPartner() {
        return partner;
    }

    public String getRefer() {
        return refer;
    }
}
