/*
 * Runs the batch dispatchers over the integers 0 to 1000: CommonThreadService's static
 * startDisPatch, and a ThreadService created with a thread count. The tests check that execute
 * sees every item and that executeR results land in the list the caller passes. They also check
 * that an exception thrown for any item reaches the caller as the cause of an
 * IllegalStateException, and that a count below one is refused.
 */
package com.drararix.share.his.concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

class ThreadServiceTest {

    /**
     * There are 1001 distinct values, so a result set of size 1001 that contains them all shows
     * that no item was skipped.
     */
    private static final List<Integer> ITEMS = IntStream.range(0, 1001).boxed().collect(Collectors.toList());

    @Test
    void everyItemIsProcessedAcrossBatches() {
        // A concurrent set, since execute may be called from several threads at once.
        Set<Integer> seen = ConcurrentHashMap.newKeySet();
        CommonThreadService.startDisPatch(new Bussiness<Integer>(ITEMS) {
            @Override
            public void execute(Integer data) {
                seen.add(data);
            }
        }, 10);

        assertThat(seen).hasSize(1001).containsAll(ITEMS);
    }

    @Test
    void everyResultIsGatheredIntoTheCallersList() {
        // The results are compared in any order, because the order in which batches add to this
        // list is not checked.
        List<Integer> target = new ArrayList<>();
        ThreadService.createThreadService(3).startDisPatch(new RetBussiness<Integer, Integer>(ITEMS) {
            @Override
            public Integer executeR(Integer data) {
                return data * 2;
            }

            @Override
            public void execute(Integer data) {
            }
        }, 7, target);

        assertThat(target).containsExactlyInAnyOrderElementsOf(
                ITEMS.stream().map(i -> i * 2).collect(Collectors.toList()));
    }

    @Test
    void aFailingItemIsReportedToTheCaller() {
        assertThatThrownBy(() -> CommonThreadService.startDisPatch(new Bussiness<Integer>(ITEMS) {
            @Override
            public void execute(Integer data) {
                // Every item fails to parse, so execute throws a NumberFormatException; the caller
                // sees it wrapped.
                Integer.parseInt("item " + data);
            }
        })).isInstanceOf(IllegalStateException.class).hasCauseInstanceOf(NumberFormatException.class);
        assertThatThrownBy(() -> CommonThreadService.startDisPatch(new RetBussiness<Integer, Integer>(ITEMS) {
            @Override
            public Integer executeR(Integer data) {
                // Only item 500 divides by zero. That one failure among 1001 items is enough to
                // make the whole call throw.
                return 10 / (data - 500);
            }

            @Override
            public void execute(Integer data) {
            }
        }, 100, new ArrayList<>())).isInstanceOf(IllegalStateException.class).hasCauseInstanceOf(ArithmeticException.class);
    }

    @Test
    void aPoolBelowOneThreadIsRefused() {
        // A count of 0 fails at creation, before any work is handed over.
        assertThatThrownBy(() -> ThreadService.createThreadService(0)).isInstanceOf(IllegalArgumentException.class);
    }
}
