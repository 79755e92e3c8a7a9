/*
 * Scope check constants keyed by string code. Enums.codeOf needs a String such as "11" to find
 * CATEGORYID, since an Integer 11 fails the equals check.
 */
package com.drararix.share.his.commons.enums;

public enum ScopeCheckEnum implements BaseEnum<String>{
    SOLUTION_EMP_CHECK_OBJ("1","solution_emp_check_obj"),
    SOLUTION_EMP_PROGRESS_OBJ("2","solution_emp_progress"),
    SOLUTION_EMP_FIX_OBJ("3","solution_emp_fix_obj"),
    SOLUTION_EMP_PUBLISH_OBJ("4","solution_emp_publish_obj"),

    CATEGORYID("11","103000"),

    PART("99","PART"),
    ALL("98","ALL"),

    //占位
    X("0","占位"),
    /**
     * The lone semicolon ends the constant list.
     */
    ;

    ScopeCheckEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    private String code;
    private String message;

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
