/*
 * Gson target for a textResult message; the service reads only
 * result.textSegmentResult.candidates, logging the label of entry 0 as the recognized text, and
 * clears its session-expiry flag.
 */
package com.alvenia.einksdk.MyScript;

import java.io.Serializable;
import java.util.List;

public class RecognitionResponse implements Serializable {
    public String type;
    public String instanceId;
    public Result result;

    public static class Result implements Serializable {

        public List<Object> wordSegments;
        public TextSegmentResult textSegmentResult;

        public static class TextSegmentResult implements Serializable {
            public int selectedCandidateIdx;
            public List<Candidates> candidates;

            public static class Candidates implements Serializable {
                public String label;
                public int normalizedScore;
                public double resemblanceScore;
                public List<Object> children;
            }
        }
    }

}
