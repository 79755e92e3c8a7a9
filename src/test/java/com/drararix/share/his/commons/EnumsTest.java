/*
 * Checks the generic lookups in Enums by code and by message, and MessageCode.getByCode. It covers
 * the exception text on a miss and the cases that give null or false instead of throwing.
 */
package com.drararix.share.his.commons;

import com.drararix.share.his.commons.enums.DimScoreType;
import com.drararix.share.his.commons.enums.Enums;
import com.drararix.share.his.commons.enums.MessageCode;
import com.drararix.share.his.commons.enums.ScopeCheckEnum;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

class EnumsTest {

    @Test
    void enumsLookUpByCodeAndMessage() {
        assertThat(Enums.codeOf(DimScoreType.class, 2)).isEqualTo(DimScoreType.TWO);
        // The lookup goes by the code's own type: PART is found by the string "99", but the
        // integer 99 throws.
        assertThat(Enums.codeOf(ScopeCheckEnum.class, "99")).isEqualTo(ScopeCheckEnum.PART);
        assertThatThrownBy(() -> Enums.codeOf(ScopeCheckEnum.class, 99))
                .isInstanceOf(IllegalArgumentException.class).hasMessageContaining("code not found: 99");
        assertThat(Enums.msgOf(ScopeCheckEnum.class, "ALL")).isEqualTo(ScopeCheckEnum.ALL);
        assertThatThrownBy(() -> Enums.msgOf(DimScoreType.class, "none"))
                .isInstanceOf(IllegalArgumentException.class).hasMessageContaining("msg not found: none");

        assertThat(Enums.codeToMessage(DimScoreType.class, 3)).isEqualTo("指标得分");
        // codeToMessage gives null on a miss, where codeOf throws.
        assertThat(Enums.codeToMessage(ScopeCheckEnum.class, "5")).isNull();
        assertThat(Enums.is(1, DimScoreType.ONE)).isTrue();
        assertThat(Enums.is("1", ScopeCheckEnum.CATEGORYID)).isFalse();
        // A null constant makes is return false rather than fail.
        assertThat(Enums.is(1, (DimScoreType) null)).isFalse();
    }

    @Test
    void messageCodeIsFoundByItsParsedCode() {
        // A nine-digit code with a leading zero and a seven-digit code both resolve. An unknown
        // code gives null, not an exception.
        assertThat(MessageCode.getByCode("010000001")).isEqualTo(MessageCode.BAD_REQUEST);
        assertThat(MessageCode.getByCode("1001009")).isEqualTo(MessageCode.SOLUTION_NOT_FOUND_ERROR);
        assertThat(MessageCode.getByCode("12345")).isNull();
    }
}
