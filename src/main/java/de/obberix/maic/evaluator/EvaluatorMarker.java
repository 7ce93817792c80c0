package de.obberix.maic.evaluator;

/**
 * Marker interface without members.
 */
public interface EvaluatorMarker {
}
