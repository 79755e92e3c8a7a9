/*
 * Checks that HisDepTree.getDateList replays the sample tree's department changes up to a given
 * day. For each department it gives the did, parent, status and date of the version in force, and
 * it gives null for 2021-01-21.
 */
package com.drararix.share.his.domain;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

class HisDepTreeTest {

    @Test
    void getDateListAppliesTheChangesUpToEachDay() {
        HisDepTree tree = HisDepTree.getHisDepTreeTest();

        assertThat(tree.getDateList("2021-01-10")).extracting("did", "parentDid")
                .containsExactly(tuple(2, 1), tuple(3, 1), tuple(4, 1), tuple(24, 1));

        List<HisDepSimpleInfo> day12 = tree.getDateList("2021-01-12");
        // verTime names the change in force: department 2 moved under 3 on the 11th and department
        // 3 changed on the 12th, while 4 and 24 still carry the 10th.
        assertThat(day12).extracting("did", "parentDid", "verTime")
                .containsExactly(tuple(2, 3, "2021-01-11"), tuple(3, 1, "2021-01-12"),
                        tuple(4, 1, "2021-01-10"), tuple(24, 1, "2021-01-10"));

        List<HisDepSimpleInfo> day14 = tree.getDateList("2021-01-14");
        // By the 14th, department 5 has been added after the first four, and only department 4 has
        // status 1.
        assertThat(day14).extracting("did", "status")
                .containsExactly(tuple(2, 0), tuple(3, 0), tuple(4, 1), tuple(24, 0), tuple(5, 0));

        assertThat(tree.getDateList("2021-01-15")).extracting("did", "parentDid").contains(tuple(2, 1));
        assertThat(tree.getDateList("2021-01-21")).isNull();
    }
}
