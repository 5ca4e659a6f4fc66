package com.seltatro.business.module.mine.bean;

import java.util.List;

/**
 * The shop's overall score, its three part scores and the evaluation tabs with their counts.
 */
public class EvaluationScoreBean {

    private Float totalScore;
    private List<ScoreBean> scores;
    private List<OrderTabBean> orderTabs;

    public Float getTotalScore() {
        return totalScore;
    }

    public List<ScoreBean> getScores() {
        return scores;
    }

    public List<OrderTabBean> getOrderTabs() {
        return orderTabs;
    }

    /**
     * One part score. trend: 0 down, 2 up, anything else level.
     */
    public static class ScoreBean {

        private Float score;

        private String score_title;

        private int trend;

        public Float getScore() {
            return score;
        }

        public String getScore_title() {
            return score_title;
        }

        public int getTrend() {
            return trend;
        }
    }
}
