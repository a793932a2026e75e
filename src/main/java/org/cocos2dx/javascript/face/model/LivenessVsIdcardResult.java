package org.cocos2dx.javascript.face.model;

/**
 * The verify answer: its risk level, the liveness score and the comparison score.
 */
public class LivenessVsIdcardResult {
    private int riskLevel;
    private double faceliveness;
    private double score;

    public LivenessVsIdcardResult(int riskLevel, double faceliveness, double score) {
        this.riskLevel = riskLevel;
        this.faceliveness = faceliveness;
        this.score = score;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    public double getFaceliveness() {
        return faceliveness;
    }

    public double getScore() {
        return score;
    }
}
