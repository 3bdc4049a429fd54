/*
 * JSON body of the recognition start message, built by RecognitionTask and written out by Gson.
 * Strokes travel in one InputUnits entry as components with parallel x, y and t lists, while
 * TextParameter and TextProperties supply defaults for every field the task leaves unset.
 */
package com.alvenia.einksdk.MyScript;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecognitionRequest implements Serializable {
    public String type = "start";
    public TextParameter textParameter;
    public List<InputUnits> inputUnits;

    public static class TextParameter implements Serializable {
        /**
         * RecognitionTask overwrites this only with a non-null language.
         */
        public String language = "zh_CN";
        public String textInputMode = "CURSIVE";
        public String resultDetail = "WORD";
        public List<?> contentTypes = new ArrayList<>();
        public List<?> subsetKnowledges = new ArrayList<>();
        public TextProperties textProperties;
        public List<?> userLkWords = new ArrayList<>();
        public List<?> userResources = new ArrayList<>();

        public static class TextProperties implements Serializable {
            public int textCandidateListSize = 1;
            public int wordPredictionListSize = 0;
            public int wordCompletionListSize = 0;
            public boolean enableOutOfLexicon = false;
            public boolean discardCaseVariations = false;
            public boolean discardAccentuationVariations = false;
            public boolean enableTagger = false;
        }
    }

    public static class InputUnits implements Serializable {
        public String textInputType = "MULTI_LINE_TEXT";
        public List<Components> components;

        public static class Components implements Serializable {
            public List<Integer> x;
            public List<Integer> y;
            /**
             * RecognitionTask always sends this empty, so points carry coordinates without times.
             */
            public List<Integer> t;
            public String type;
        }
    }
}
