package com.pb.addressing.confidence;

/**
 * This class provide the weights and factor that will be used in calculating
 * overall
 */
public class ConfidenceContext {
    /**
     * weight of each field, indexed by field type
     */
    protected static final float DEFAULT_WEIGHT[] =
    {
            0.15f,
            0.10f,
            0.10f,
            0.15f,
            0.30f,
            0.15f,
            0.05f
    };

    /**
     * Rows follow the field indices, columns follow the ConfidenceFieldStatus codes SUCCESS=0,
     * CHANGED=1, FILLED=2, FAILURE=3. A changed house number scores 0, as a failure does.
     */
    private static final float DEFAULT_FACTOR[][] =
    {
            // success, changed, filled, failure
            {1.00f, 0.50f, 0.75f, 0.0f}, // STATE
            {1.00f, 0.50f, 0.75f, 0.0f}, // COUNTY
            {1.00f, 0.50f, 0.75f, 0.0f}, // CITY
            {1.00f, 0.25f, 1.00f, 0.0f}, // POSTAL_CODE
            {1.00f, 0.50f, 0.75f, 0.0f}, // STREET_NAME
            {1.00f, 0.00f, 0.75f, 0.0f}, // HOUSE_NUMBER
            {1.00f, 0.50f, 0.75f, 0.0f}, // APARTMENT_NUMBER
    };


    /**
     * Creates a ConfidenceContext configured with the default weights and factors
     */
    public ConfidenceContext() {
        // Shares the static arrays without copying, so changing an element affects every context.
        this(DEFAULT_WEIGHT, DEFAULT_FACTOR);
    }


    private ConfidenceContext(float[] weight, float factor[][]) {
        this.weight = weight;
        this.factor = factor;
    }

    private float[] weight;
    private float[][] factor;

    public float getWeight(int field) {
        return weight[field];
    }

    public float getFactor(int field, int outcome) {
        // A negative outcome means "do not compute" and yields -1, which AbstractConfidence treats
        // as excluded. Any other outcome must be 0..3.
        return (outcome < 0) ? -1f : factor[field][outcome];
    }


}
