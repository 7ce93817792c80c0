/*
 * Query interface over evaluation data that extends Transacter, so callers can group its deletes
 * and inserts in one transaction. Writes take an id together with feature floats, a FeaturePrint
 * or a named metric value. Reads take an id and either return AiEntry rows or map each result
 * through a caller-supplied function.
 */
package de.obberix.maic.evaluator;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

import de.obberix.maic.evaluator.duplicates.FeaturePrint;

import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

public interface EvaluationQueries extends Transacter {
    void deleteLabels();

    void deleteFaces();

    void deleteEvaluations();

    void insertDuplicate(@NotNull String id, @NotNull FeaturePrint featurePrint);

    void insertFeatures(@NotNull String id, float feature1, float feature2, float feature3, float feature4, float feature5, float feature6, float feature7, float feature8, float feature9);

    void insertFeaturesExtended(@NotNull String id, float feature1, float feature2, float feature3, float feature4, float feature5, float feature6, float feature7, float feature8, float feature9, float feature10, float feature11);

    void insertMetric(@NotNull String id, @NotNull String name, float value);

    @NotNull
    Query<AiEntry> queryEvaluations(@NotNull String id);

    @NotNull
    <T> Query<T> queryPairs(@NotNull String id, @NotNull Function2<? super String, ? super FeaturePrint, ? extends T> mapper);

    @NotNull
    <T> Query<T> queryQuads(@NotNull String id, @NotNull Function4<? super Long, ? super String, ? super String, ? super Float, ? extends T> mapper);

    @NotNull
    <T> Query<T> queryRows(@NotNull String id, @NotNull Function13<? super Long, ? super String, ? super Float, ? super Float, ? super Float, ? super Float, ? super Float, ? super Float, ? super Float, ? super Float, ? super Float, ? super Float, ? super Float, ? extends T> mapper);

    void deleteFeaturePrints();
}
