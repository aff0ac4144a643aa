// Stand-in for the Oppo channel SDK, which can't be had here.
package com.nearme.game.sdk.common.model.biz;

public class ReportUserGameInfoParam {
    private final String gameId;
    private final String service;
    private final String role;
    private final String grade;

    public ReportUserGameInfoParam(String gameId, String service, String role, String grade) {
        this.gameId = gameId;
        this.service = service;
        this.role = role;
        this.grade = grade;
    }
}
