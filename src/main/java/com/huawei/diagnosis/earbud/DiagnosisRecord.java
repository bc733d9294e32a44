/*
 * Value object for a set of numeric diagnosis fields, created only through the nested Builder,
 * whose build copies every builder value into a new record. The record has getters but no setters,
 * and every builder field starts at 0, so any value that is never set reads 0. The four arrays are
 * not touched by the builder: they are created at fixed sizes 2, 2, 5 and 5, and their getters
 * hand out the arrays themselves, so a caller fills or reads them in place.
 */
package com.huawei.diagnosis.earbud;

public class DiagnosisRecord {
    private int version;
    private int level;
    private int code;
    private int total;
    private int count;

    private int type;

    /**
     * Stored as a double but filled from the builder's int rate, so it is always a whole number;
     * setRate(3) gives 3.0.
     */
    private double rate;

    private int depth;
    private int limit;
    private double ratio;
    private int mode;
    private int index;
    private int offset;
    private int frames;

    /**
     * Elements start as null for names and labels and as 0 for values and samples, and change only
     * through writes into the returned arrays.
     */
    private String[] names = new String[2];
    private int[] values = new int[2];
    private String[] labels = new String[5];
    private int[] samples = new int[5];


    /**
     * Private, so build is the only way to make a record; all fourteen scalar fields are copied,
     * in no required order.
     */
    private DiagnosisRecord(Builder builder) {
        this.version = builder.version;
        this.level = builder.level;
        this.count = builder.count;
        this.type = builder.type;
        this.mode = builder.mode;
        this.frames = builder.frames;
        this.rate = builder.rate;
        this.offset = builder.offset;
        this.index = builder.index;
        this.code = builder.code;
        this.limit = builder.limit;
        this.depth = builder.depth;
        this.total = builder.total;
        this.ratio = builder.ratio;
    }

    public int[] getValues() {
        return values;
    }

    public String[] getNames() {
        return names;
    }


    public int getIndex() {
        return index;
    }

    public int getOffset() {
        return offset;
    }

    public int getFrames() {
        return frames;
    }

    public int getVersion() {
        return version;
    }

    public int getLevel() {
        return level;
    }

    public int getCode() {
        return code;
    }

    public int getTotal() {
        return total;
    }

    public int getCount() {
        return count;
    }

    public int getType() {
        return type;
    }

    public double getRate() {
        return rate;
    }

    public int getDepth() {
        return depth;
    }

    public int getLimit() {
        return limit;
    }

    public double getRatio() {
        return ratio;
    }

    public int getMode() {
        return mode;
    }

    public int[] getSamples() {
        return samples;
    }

    public String[] getLabels() {
        return labels;
    }


    /**
     * built pattern
     */
    public static class Builder {

        private int version = 0;
        private int level = 0;
        private int code = 0;
        private int total = 0;
        private int count = 0;
        private int type = 0;
        private int depth = 0;
        private int limit = 0;
        private int mode = 0;

        /**
         * Held as an int here while the record field is a double; the widening happens in the
         * record's constructor.
         */
        private int rate = 0;
        private int offset = 0;
        private int index = 0;
        private int frames = 0;


        private double ratio = 0;

        public Builder setFrames(int frames) {
            this.frames = frames;
            return this;
        }


        /**
         * Each call makes a new record from the current values. Primitives are copied, so later
         * setter calls on the same builder do not change records already built.
         */
        public DiagnosisRecord build() {
            return new DiagnosisRecord(this);
        }

        public Builder setVersion(int version) {
            this.version = version;
            return this;
        }


        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }


        public Builder setCode(int code) {
            this.code = code;
            return this;
        }


        public Builder setTotal(int total) {
            this.total = total;
            return this;
        }


        public Builder setCount(int count) {
            this.count = count;
            return this;
        }


        public Builder setType(int type) {
            this.type = type;
            return this;
        }


        public Builder setRate(int rate) {
            this.rate = rate;
            return this;
        }

        public Builder setDepth(int depth) {
            this.depth = depth;
            return this;
        }

        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder setRatio(double ratio) {
            this.ratio = ratio;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }


        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setOffset(int offset) {
            this.offset = offset;
            return this;
        }
    }
}
