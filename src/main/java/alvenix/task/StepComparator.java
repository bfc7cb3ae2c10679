/*
 * Comparator that TaskProgressManager.parseRewardSteps uses to sort parsed reward steps.
 */
package alvenix.task;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import reward.RewardStep;

// orders reward steps by ascending step value
public final class StepComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        // Both arguments are cast to RewardStep, so comparing any other type throws
        // ClassCastException.
        return ComparisonsKt.compareValues(Integer.valueOf(((RewardStep) t).getStepValue()), Integer.valueOf(((RewardStep) t2).getStepValue()));
    }
}
