/*
 * Sends the handover details in turn, a ProcessHandoverRequest, together with the list of
 * FieldData items being handed over, as one request.
 */
package com.altenex.waiqin.mvp.model.entity;

import java.util.List;

public class FieldHandOverRequest {

    private ProcessHandoverRequest turn ;

    private List<FieldData> list ;

    public ProcessHandoverRequest getTurn() {
        return turn;
    }

    public void setTurn(ProcessHandoverRequest turn) {
        this.turn = turn;
    }

    public List<FieldData> getList() {
        return list;
    }

    public void setList(List<FieldData> list) {
        this.list = list;
    }
}
