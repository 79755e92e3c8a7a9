/*
 * Ways of computing a dimension score, keyed by integer code. Each message spells out the product,
 * from indicator score times both weights down to the bare score.
 */
package com.drararix.share.his.commons.enums;

public enum DimScoreType implements BaseEnum<Integer>{
    ONE(1,"指标得分*指标权重*维度权重"),
    TWO(2,"指标得分*维度权重"),
    THREE(3,"指标得分"),
    // 占位
    X(9999,"占位"),
    ;

    DimScoreType(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    private Integer code;
    private String message;

    @Override
    public Integer getCode() {
        return this.code;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
