/*
 * Contract error statuses, each pairing an int code exposed through IStatusCode with a description
 * key such as hr_contract_save_failure.
 */
package com.drararix.share.his.commons.cons;

import com.drararix.commons.cons.IStatusCode;

public enum ContractStatusCode implements IStatusCode {
    /**
     * 保存失败
     */
    CONTRACT_SAVE_FAILURE(10010001, "hr_contract_save_failure"),

    /**
     * 状态异常
     */
    CONTRACT_STATUS_ABNORMAL(10010002, "hr_contract_status_abnormal"),

    /**
     * The lone semicolon ends the constant list, so new constants go above it.
     */
    ;

    private int code;
    private String desc;

    ContractStatusCode(int code, String description) {
        this.code = code;
        this.desc = description;
    }

    @Override
    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
