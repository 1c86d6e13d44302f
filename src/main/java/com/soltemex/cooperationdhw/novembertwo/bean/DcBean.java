package com.soltemex.cooperationdhw.novembertwo.bean;

import java.io.Serializable;

/**
 * Holds one row of team statistics as 35 String fields with plain getters and setters, with all
 * getters listed before all setters. Every value, counts included, is kept as text, so callers
 * must parse numbers themselves and handle null or non-numeric text. The class is Serializable,
 * and because every field is a String the whole record serializes with no extra handling.
 */
public class DcBean implements Serializable{

    /**
     * The seven away_ fields match the seven home_ fields below (draw, goal, lose, losegoal,
     * score, truegoal and win) and the unprefixed fields of the same names.
     */
    private String away_draw;
    private String away_goal;
    private String away_lose;
    private String away_losegoal;
    private String away_score;
    private String away_truegoal;
    private String away_win;
    /**
     * Stored as text like every other field: a count of 12 is held as "12" and must be parsed with
     * Integer.parseInt or similar, which throws on null or non-numeric text.
     */
    private String count;
    private String draw;
    private String goal;
    /**
     * Kept on each row; JFBMoreBean also carries a groups string next to its list of these rows.
     */
    private String group;
    /**
     * The home_ fields pair one to one with the away_ fields above.
     */
    private String home_draw;
    private String home_goal;
    private String home_lose;
    private String home_losegoal;
    private String home_score;
    private String home_truegoal;
    private String home_win;
    /**
     * The id fields are Strings too, so comparing two rows' ids needs equals, not ==.
     */
    private String item1;
    private String l_type;
    private String league_id;
    private String lose;
    private String losegoal;
    private String man_ctrl;
    private String opta_id;
    private String player_name;
    private String score;
    private String sl_id;
    private String team_cn;
    private String team_id;
    private String team_name;
    /**
     * Held as a String, so sorting by it compares text: "10" sorts before "9" unless callers parse
     * it first.
     */
    private String team_order;
    /**
     * The unprefixed totals are stored as given; for example, win "5" with home_win "3" and
     * away_win "1" is kept unchanged, because nothing here checks that the parts add up.
     */
    private String truegoal;
    private String type_id;
    private String win;

    /**
     * Getters return the stored reference, or null if the setter was never called.
     */
    public String getAway_draw() {
        return away_draw;
    }

    public String getAway_goal() {
        return away_goal;
    }

    public String getAway_lose() {
        return away_lose;
    }

    public String getAway_losegoal() {
        return away_losegoal;
    }

    public String getAway_score() {
        return away_score;
    }

    public String getAway_truegoal() {
        return away_truegoal;
    }

    public String getAway_win() {
        return away_win;
    }

    public String getCount() {
        return count;
    }

    public String getDraw() {
        return draw;
    }

    public String getGoal() {
        return goal;
    }

    public String getGroup() {
        return group;
    }

    public String getHome_draw() {
        return home_draw;
    }

    public String getHome_goal() {
        return home_goal;
    }

    public String getHome_lose() {
        return home_lose;
    }

    public String getHome_losegoal() {
        return home_losegoal;
    }

    public String getHome_score() {
        return home_score;
    }

    public String getHome_truegoal() {
        return home_truegoal;
    }

    public String getHome_win() {
        return home_win;
    }

    public String getItem1() {
        return item1;
    }

    public String getL_type() {
        return l_type;
    }

    public String getLeague_id() {
        return league_id;
    }

    public String getLose() {
        return lose;
    }

    public String getLosegoal() {
        return losegoal;
    }

    public String getMan_ctrl() {
        return man_ctrl;
    }

    public String getOpta_id() {
        return opta_id;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public String getScore() {
        return score;
    }

    public String getSl_id() {
        return sl_id;
    }

    public String getTeam_cn() {
        return team_cn;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getTeam_order() {
        return team_order;
    }

    public String getTruegoal() {
        return truegoal;
    }

    public String getType_id() {
        return type_id;
    }

    public String getWin() {
        return win;
    }

    /**
     * Setters store the argument exactly as given, with no trimming or checks.
     */
    public void setAway_draw(String away_draw) {
        this.away_draw = away_draw;
    }

    public void setAway_goal(String away_goal) {
        this.away_goal = away_goal;
    }

    public void setAway_lose(String away_lose) {
        this.away_lose = away_lose;
    }

    public void setAway_losegoal(String away_losegoal) {
        this.away_losegoal = away_losegoal;
    }

    public void setAway_score(String away_score) {
        this.away_score = away_score;
    }

    public void setAway_truegoal(String away_truegoal) {
        this.away_truegoal = away_truegoal;
    }

    public void setAway_win(String away_win) {
        this.away_win = away_win;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setHome_draw(String home_draw) {
        this.home_draw = home_draw;
    }

    public void setHome_goal(String home_goal) {
        this.home_goal = home_goal;
    }

    public void setHome_lose(String home_lose) {
        this.home_lose = home_lose;
    }

    public void setHome_losegoal(String home_losegoal) {
        this.home_losegoal = home_losegoal;
    }

    public void setHome_score(String home_score) {
        this.home_score = home_score;
    }

    public void setHome_truegoal(String home_truegoal) {
        this.home_truegoal = home_truegoal;
    }

    public void setHome_win(String home_win) {
        this.home_win = home_win;
    }

    public void setItem1(String item1) {
        this.item1 = item1;
    }

    public void setL_type(String l_type) {
        this.l_type = l_type;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public void setLose(String lose) {
        this.lose = lose;
    }

    public void setLosegoal(String losegoal) {
        this.losegoal = losegoal;
    }

    public void setMan_ctrl(String man_ctrl) {
        this.man_ctrl = man_ctrl;
    }

    public void setOpta_id(String opta_id) {
        this.opta_id = opta_id;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSl_id(String sl_id) {
        this.sl_id = sl_id;
    }

    public void setTeam_cn(String team_cn) {
        this.team_cn = team_cn;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setTeam_order(String team_order) {
        this.team_order = team_order;
    }

    public void setTruegoal(String truegoal) {
        this.truegoal = truegoal;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setWin(String win) {
        this.win = win;
    }
}
