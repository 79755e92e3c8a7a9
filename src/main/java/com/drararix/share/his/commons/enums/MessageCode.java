/*
 * Platform error codes stored as strings and parsed to int on every getCode call, so each code
 * must be a valid int literal.
 */
package com.drararix.share.his.commons.enums;

import com.drararix.commons.cons.IStatusCode;

public enum MessageCode implements IStatusCode {
    /**
     * 未定义错误，典型如程序错误
     */
    ERROR("10000000", "未知错误"),

    /**
     * 坏请求
     */
    BAD_REQUEST("10000001", "无效请求"),

    /**
     * 乐观锁更新失败
     */
    LOCK_VERSION_UPDATE_ERR("10000002", "乐观锁更新失败"),

    /**
     * BID为空
     */
    BID_NOT_EMPTY_ERR("10000003", "Bid不能为空"),

    /**
     * BID不存在
     */
    BID_NOT_EXISTS_ERR("10000004", "错误的Bid，数据不存在"),

    /**
     * 警告
     */
    WARN("10000005", "警告！"),

    /*=== 方案管理 ===*/

    /**
     * 方案保存，数据库异常
     */
    SOLUTION_SAVE_DATABASE_ERROR("1001001", "方案保存失败-数据库异常"),

    /**
     * 方案状态不能为空
     */
    SOLUTION_UPDATE_STATUS_EMPTY_ERROR("1001002", "方案更新失败-方案状态不能为空"),

    /**
     * 方案员工列表不能为空
     */
    SOLUTION_EMP_SAVE_EMPTY_LIST_ERROR("1001003", "方案员工添加失败-员工不能为空"),

    /**
     * 方案员工列表不能为空
     */
    SOLUTION_EMP_DELETE_EMPTY_LIST_ERROR("1001004", "方案员工删除失败-待删除员工不能为空"),

    /**
     * 方案bid不能为空
     */
    SOLUTION_EMPTY_BID_ERROR("1001005", "方案bid不能为空"),

    /**
     * 方案不可发起
     */
    SOLUTION_START_ERROR("1001006","方案不可发起"),

    /**
     * 评估结束日期应晚于当前时间
     */
    SOLUTION_START_DATE_ERROR("1001007","评估结束日期应晚于当前时间"),

    /**
     * 方案已完成，不能添加人员
     */
    SOLUTION_EMP_ADD_ERROR("1001008","方案已完成，无法添加人员"),

    /**
     * Codes 1001001 to 1001011 form the solution-management group. They must stay numerically
     * distinct, since getByCode returns the first match.
     */
    SOLUTION_NOT_FOUND_ERROR("1001009","方案未找到"),

    SOLUTION_EMPTY_LIST_ERROR("1001010","方案列表不能为空"),

    SOLUTION_EMPTY_CHECK_DATE_LIST_ERROR("1001011","方案考核周期不能为空"),

    PUBLIC_PLATFORM_UPDATE_ERROR("10260002", "向公共平台同步对象字段失败"),

    /**
     * 999999999 still fits in an int (maximum 2,147,483,647), but a longer code would make getCode
     * throw NumberFormatException.
     */
    BLANK_MSG("999999999", ""),
    /**
     * The lone semicolon closes the constant list, so new codes go above it.
     */
    ;

    private String code;
    private String desc;

    public static IStatusCode getByCode(String code) {
        for (IStatusCode c : MessageCode.values()) {
            // Both sides are compared as ints, so "010000001" matches BAD_REQUEST. A non-numeric
            // argument throws NumberFormatException rather than returning null.
            if (c.getCode() == Integer.parseInt(code)) {
                return c;
            }
        }
        return null;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public int getCode() {
        // Parsing is repeated on each call, and nothing is cached.
        return Integer.parseInt(code);
    }

    @Override
    public String toString() {
        return "MessageCode{" +
                "code='" + code + '\'' +
                ", desc='" + desc + '\'' +
                '}';
    }

    /**
     * Codes are kept exactly as written, and getCode and getByCode do the parsing.
     */
    MessageCode(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
