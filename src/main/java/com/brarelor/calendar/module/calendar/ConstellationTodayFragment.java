/*
 * Shows a zodiac fortune page built from two sources: a locally held record chosen by the "today"
 * argument, and a remote request for banner cards, tips and news. onCreateView looks up every
 * view, then onViewCreated sets up the two lists and their adapters and calls
 * loadConstellationBean and loadFortuneData in that order. bindConstellation writes the text
 * fields, parses the overall score and the four category scores as integers, and maps each score
 * through 90/80/70 thresholds to fixed advice strings and progress bar values. The remote result
 * shows or hides two banner rows and a card shared by tips and news, and banner clicks go through
 * trackAdClick, which passes the item to a shared click handler and records an analytics event.
 */
package com.brarelor.calendar.module.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.adshell.http.ADDataBean;
import com.brarelor.calendar.module.almanac.adapter.AlmanacNewsAdapter;
import com.brarelor.calendar.module.almanac.adapter.AlmanacTipsAdapter;
import com.brarelor.calendar.module.calendar.adapter.CalendarQueryAdapter;
import com.brarelor.calendar.module.calendar.bean.ConstellationJuHeBean;
import com.brarelor.calendar.module.calendar.bean.FuncBean;
import com.brarelor.calendar.weight.MyProgressBar;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.util.GlideUtils;

import app.log.WeatherDebugLog;

import app.zodiac.ConstellationRepository;

import ads.AdClickHandler;

import net.ellazo.CalendarClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import model.ApiResponse;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ConstellationTodayFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ConstellationTodayFragment extends Fragment {
    /**
     * Filled by onCreateView and written by bindConstellation; they stay null until the view
     * exists, which is what the null guards in the bind and advice methods check.
     */
    public TextView scoreText, moodText, summaryText, moneyScoreText,
            workScoreText, healthScoreText, loveScoreText,
            luckyColorText, luckyNumberText, friendSignText;
    public TextView moneyAdviceText, healthAdviceText,
            workAdviceText, loveAdviceText;
    public MyProgressBar moneyBar, workBar, loveBar, healthBar;

    /**
     * Copied from the arguments in onCreate; stays 0 when no arguments were set, which is also the
     * value that selects today's fortune.
     */
    public int today;

    public RecyclerView recyclerTips;
    public RecyclerView recyclerNews; // 资讯列表RecyclerView
    public AlmanacTipsAdapter tipsAdapter;
    public AlmanacNewsAdapter newsAdapter; // 资讯列表Adapter

    /**
     * Created in onViewCreated, so loadFortuneData must not run before that or the add call has no
     * container.
     */
    public CompositeDisposable disposables;
    public LinearLayout layoutFortuneAll;
    public LinearLayout layoutFortuneBlessing;
    public ImageView imageFortuneAll;
    public ImageView imageFortuneBlessing;
    public TextView textFortuneAll;
    public TextView textFortuneBlessing;

    public CardView cardTips;

    /**
     * today is stored under the "today" key. Pass 0 for today's fortune and anything else for the
     * summary view.
     */
    public static ConstellationTodayFragment newInstance(int today) {
        ConstellationTodayFragment fragment = new ConstellationTodayFragment();
        Bundle args = new Bundle();
        args.putInt("today", today);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 处理广告点击
     */
    public final void trackAdClick(FuncBean item, String itemId) {
        // 构建 ADDataBean.InnerListAd 对象
        ADDataBean.InnerListAd adItem = new ADDataBean.InnerListAd();
        adItem.setTitle(item.getTitle());
        adItem.setType(item.getType());
        adItem.setImg(item.getImgUrl());
        adItem.setUrl(item.getLinkUrl());
        adItem.setDesc(item.getShareDesc());

        // 使用 AdClickHandler 处理广告点击
        AdClickHandler.getInstance().handleAdClick(adItem);

        // 统计广告点击
        Map<String, String> params = new HashMap<>();
        params.put("key_fortune_other", itemId);
        MobclickAgent.onEvent(getContext(), "id_canstellation", params);
    }

    /**
     * The stored value is read again by loadConstellationBean directly from the arguments rather
     * than from this field.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // 0 为今日运势
            today = getArguments().getInt("today");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every findViewById below depends on this layout containing the ids; a missing id leaves
        // that field null.
        View root = inflater.inflate(LayoutIds.layout_constellation_serc, container, false);
        // 综合评分
        scoreText = root.findViewById(ViewIds.constellation_score_g_text_view);
        // 今日心情
        moodText = root.findViewById(ViewIds.constellation_mood_h_text_view);
        // 今日运势描述
        summaryText = root.findViewById(ViewIds.constellation_summary_f_text_view);
        // 财运评分
        moneyScoreText = root.findViewById(ViewIds.constellation_money_score_q_text_view);
        // 工作评分
        workScoreText = root.findViewById(ViewIds.constellation_work_score_s_text_view);
        // 健康评分
        healthScoreText = root.findViewById(ViewIds.constellation_health_score_m_text_view);
        // 爱情评分
        loveScoreText = root.findViewById(ViewIds.constellation_love_score_o_text_view);
        // 幸运颜色
        luckyColorText = root.findViewById(ViewIds.constellation_lucky_color_j_text_view);
        // 幸运数字
        luckyNumberText = root.findViewById(ViewIds.constellation_lucky_number_l_text_view);
        // 速配星座
        friendSignText = root.findViewById(ViewIds.constellation_q_friend_k_text_view);
        // Progress is set from the same integers that pick the advice text, so a score of 85 both
        // fills its bar to 85 and selects the 80 to 89 advice.
        moneyBar = root.findViewById(ViewIds.constellation_money_c2_progress);
        workBar = root.findViewById(ViewIds.constellation_work_d2_progress);
        loveBar = root.findViewById(ViewIds.constellation_love_b2_progress);
        healthBar = root.findViewById(ViewIds.constellation_health_a2_progress);
        
        // 整体运势相关
        layoutFortuneAll = root.findViewById(ViewIds.mobile_index_banners_o1_ll);
        layoutFortuneBlessing = root.findViewById(ViewIds.mobile_index_banners_p1_ll);
        imageFortuneAll = root.findViewById(ViewIds.mobile_index_banners_c0_ll);
        imageFortuneBlessing = root.findViewById(ViewIds.mobile_index_banners_d0_ll);
        textFortuneAll = root.findViewById(ViewIds.constellation_move_e3_text_view);
        textFortuneBlessing = root.findViewById(ViewIds.consteddlation_move_i3_text_view);
        
        // One card wraps both the tips grid and the news list, so it is shown when either list
        // arrives.
        cardTips = root.findViewById(ViewIds.mobile_index_banner_j_ll);
        recyclerTips = root.findViewById(ViewIds.mobile_index_banner_j_recycler);
        recyclerNews = root.findViewById(ViewIds.mobile_fortune_newslist_recycler); // 初始化资讯列表RecyclerView

        moneyAdviceText = root.findViewById(ViewIds.constellation_money_r3_text_view);
        healthAdviceText = root.findViewById(ViewIds.constellation_health_n3_text_view);
        workAdviceText = root.findViewById(ViewIds.constellation_work_t3_text_view);
        loveAdviceText = root.findViewById(ViewIds.constellation_love_p3_text_view);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        // Must precede loadFortuneData below, which adds its subscription to this container.
        disposables = new CompositeDisposable();
        // Tips are laid out two per row; nested scrolling is off so both lists scroll with the
        // enclosing page.
        recyclerTips.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerTips.setNestedScrollingEnabled(false);
        recyclerTips.setFocusable(false);
        recyclerNews.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerNews.setNestedScrollingEnabled(false);
        recyclerNews.setFocusable(false);
        moodText.setFocusable(true);
        tipsAdapter = new AlmanacTipsAdapter(new CalendarQueryAdapter.FuncDiff());

        newsAdapter = new AlmanacNewsAdapter(new CalendarQueryAdapter.FuncDiff());

        // Adapters are attached before any data is loaded so the later submitList calls have a
        // list to update.
        recyclerTips.setAdapter(tipsAdapter);
        recyclerNews.setAdapter(newsAdapter);

        // The local record is bound first and needs no network; the remote call then fills the
        // banners and lists when it completes.
        loadConstellationBean();
        loadFortuneData();
    }

    /**
     * 加载命理运势数据
     */
    public final void loadFortuneData() {
        // The body is a fixed "{}" string, so the request carries no fragment state.
        final MediaType MEDIA_TYPE = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
        String requestBody = "{}";
        RequestBody body = RequestBody.create(MEDIA_TYPE, requestBody);

        // Keeps the subscription in disposables. Callbacks run on the scheduler chosen by observeOn,
        // and they touch views directly.
        disposables.add(
                CalendarClient.getInstance()
                        .getCalendarService()
                        .getFuncData(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ApiResponse<Map<String, List<FuncBean>>>>() {
                            @Override
                            public void accept(ApiResponse<Map<String, List<FuncBean>>> response) throws Throwable {
                                WeatherDebugLog.logInfo("ok :  " + response);
                                // Only a non-null response with code 2000 and non-null data
                                // touches the views; anything else, and every error, leaves the
                                // layout as inflated.
                                if (response != null && response.code == 2000 && response.data != null) {
                                    Map<String, List<FuncBean>> data = response.data;
                                    // Each of the four keys may be absent, in which case get
                                    // returns null and the matching section below is hidden or
                                    // skipped.
                                    List<FuncBean> fortuneAll = data.get("fortune_all");
                                    List<FuncBean> fortuneBlessing = response.data.get("fortune_blessing");
                                            List<FuncBean> fortuneTips = response.data.get("fortune_tips");
                                            List<FuncBean> fortuneNews = response.data.get("fortune_news");

                                    // 处理整体运势
                                    if (fortuneAll != null && !fortuneAll.isEmpty()) {
                                        layoutFortuneAll.setVisibility(View.VISIBLE);
                                        // Only the first item of the list is shown. An empty list
                                        // is hidden like a missing one.
                                        GlideUtils.loadImage(imageFortuneAll, fortuneAll.get(0).getImgUrl());
                                        textFortuneAll.setText(fortuneAll.get(0).getShareDesc());
                                        // The click uses the first item both as the ad payload
                                        // and, through its title, as the analytics id.
                                        layoutFortuneAll.setOnClickListener(v -> trackAdClick(fortuneAll.get(0), fortuneAll.get(0).getTitle()));
                                    } else {
                                        layoutFortuneAll.setVisibility(View.GONE);
                                    }

                                    // 处理祝福
                                    if (fortuneBlessing != null && !fortuneBlessing.isEmpty()) {
                                        layoutFortuneBlessing.setVisibility(View.VISIBLE);
                                        // As with fortuneAll, a present but empty list is hidden
                                        // like a missing one.
                                        GlideUtils.loadImage(imageFortuneBlessing, fortuneBlessing.get(0).getImgUrl());
                                        textFortuneBlessing.setText(fortuneBlessing.get(0).getShareDesc());
                                        layoutFortuneBlessing.setOnClickListener(v -> trackAdClick(fortuneBlessing.get(0), fortuneBlessing.get(0).getTitle()));
                                    } else {
                                        layoutFortuneBlessing.setVisibility(View.GONE);
                                    }

                                    // 处理 tips 数据
                                    if (fortuneTips == null && fortuneNews == null) {
                                        cardTips.setVisibility(View.GONE);
                                    } else{
                                        // If just one list is present, the other adapter keeps
                                        // whatever it held before, which is empty on first load.
                                        if(fortuneTips != null) {
                                            // 显示 tips 卡片
                                            cardTips.setVisibility(View.VISIBLE);
                                            // 提交数据到 tips 适配器
                                            tipsAdapter.submitList(fortuneTips);
                                        }
                                        if(fortuneNews != null) {
                                            // 显示 news 卡片
                                            cardTips.setVisibility(View.VISIBLE);
                                            newsAdapter.submitList(fortuneNews);
                                        }
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            // Failures are only logged; banners and card keep their inflated
                            // visibility.
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                WeatherDebugLog.logInfo("error :  " + throwable.getMessage());
                            }
                        })
        );
    }




    /**
     * 加载星座数据
     */
    public void loadConstellationBean() {
        // Without arguments nothing is bound, even though the today field would default to 0.
        if (getArguments() == null) {
            return;
        }
        ConstellationJuHeBean bean = null;
        // 0 takes the daily record from the repository and any other value takes the summary
        // record.
        int param = getArguments().getInt("today");
        if (param == 0) {
            bean = ConstellationRepository.getInstance().getDailyBean();
        } else {
            bean = ConstellationRepository.getInstance().getSummaryBean();
        }
        // A repository with no record yet leaves every text view as inflated.
        if (bean == null) {
            return;
        }
        bindConstellation(bean);
    }

    /**
     * 数据显示
     */
    public void bindConstellation(ConstellationJuHeBean bean) {
        // Returns when the views have not been looked up yet, since every field below would be
        // null then.
        if (luckyColorText == null) {
            return;
        }
        // These plain text fields are set before any parsing, so they show even when the scores
        // below are not numeric.
        luckyColorText.setText(String.format("幸运颜色: %s", bean.getColor()));
        luckyNumberText.setText(String.format("幸运数字: %s", bean.getNumber()));
        friendSignText.setText(String.format("速配星座: %s", bean.getQFriend()));
        summaryText.setText(bean.getSummary());
        healthScoreText.setText(String.format("%s分", bean.getHealth()));
        moneyScoreText.setText(String.format("%s分", bean.getMoney()));
        workScoreText.setText(String.format("%s分", bean.getWork()));
        loveScoreText.setText(String.format("%s分", bean.getLove()));
        // Any parse failure stops the remaining updates: with money "abc", the score texts still
        // read "abc分" but no advice or bar is set and the mood line gets the fallback below.
        try {
            // Called first so a non-numeric overall score also ends in the catch; a null overall
            // score returns early and parsing goes on.
            updateScoreComment(bean.getAll());
            int money = Integer.parseInt(bean.getMoney());
            int health = Integer.parseInt(bean.getHealth());
            int work = Integer.parseInt(bean.getWork());
            int love = Integer.parseInt(bean.getLove());
            updateMoneyAdvice(money);
            updateHealthAdvice(health);
            updateWorkAdvice(work);
            updateLoveAdvice(love);
            healthBar.setProgress(health);
            moneyBar.setProgress(money);
            workBar.setProgress(work);
            loveBar.setProgress(love);
        } catch (Exception ignore) {
            // This overwrites any mood text set by updateScoreComment, so a bad category score
            // replaces a valid overall comment.
            moodText.setText("\"进取心强，取得突破\"");
        }
    }

    /**
     * 更新心情的评语
     *
     * @param content 综合评分
     */
    public final void updateScoreComment(String content) {
        // A null score leaves both score and mood text unchanged.
        if (moodText == null || content == null) {
            return;
        }
        // Set before parsing, so a non-numeric value is still shown and the thrown exception
        // reaches the caller's catch.
        scoreText.setText(content);
        int scoreMood = Integer.parseInt(content);
        // Bands are checked from the top: 95 gives the first text, 85 the second, 72 the third,
        // and anything under 70 including negatives the last.
        if (scoreMood >= 90) {
            moodText.setText("\"放平心态，轻松应对\"");
        } else if (scoreMood >= 80 && scoreMood < 90) {
            moodText.setText("\"进取心强，取得突破\"");
        } else if (scoreMood >= 70 && scoreMood < 80) {
            moodText.setText("\"运势平缓，不可冒进\"");
        } else {
            moodText.setText("\"月满盈亏，诸事小心\"");
        }
    }

    /**
     * 健康建议
     *
     * @param health 健康分数
     */
    public final void updateHealthAdvice(int health) {
        if (healthAdviceText == null) {
            return;
        }
        // Same 90/80/70 bands as the other advice methods; exactly 90 falls in the top band and 69
        // in the last.
        if (health >= 90) {
            healthAdviceText.setText("身体健康，精力无限");
        } else if (health >= 80) {
            healthAdviceText.setText("拥有一个健康的身体，才能进行自己想要的事业，注意勤加锻炼");
        } else if (health >= 70) {
            healthAdviceText.setText("身体运势欠佳，出门跑步，锻炼身体");
        } else {
            healthAdviceText.setText("谨慎出行");
        }
    }

    /**
     * 爱情建议
     *
     * @param love 爱情分数
     */
    public final void updateLoveAdvice(int love) {
        if (loveAdviceText == null) {
            return;
        }
        // Scores above 100 are not capped and still select the top band.
        if (love >= 90) {
            loveAdviceText.setText("单身的社交机会很多，而且还有朋友的助攻。恋爱中的和恋人开启新的阶段，谈婚论嫁正是时候。");
        } else if (love >= 80) {
            loveAdviceText.setText("单身的能通过契机和心上人有独处的机会。恋爱中的说开一些误会，彼此的羁绊也随之加深。");
        } else if (love >= 70) {
            loveAdviceText.setText("单身的会有小人添乱，有误会要及时解开。恋爱中的多依赖自己恋人，别总把心事自己藏着。");
        } else {
            loveAdviceText.setText("此情可待成追忆");
        }
    }

    /**
     * 财运建议
     *
     * @param money 财运分数
     */
    public final void updateMoneyAdvice(int money) {
        if (moneyAdviceText == null) {
            return;
        }
        // The else branch also covers 0 and negative scores.
        if (money >= 90) {
            moneyAdviceText.setText("财富运势大涨,但也要努力一下，争取更多的进账机会，理财能力也待加强");
        } else if (money >= 80) {
            moneyAdviceText.setText("物质欲望一般般，就是理财意识有待提高，不能有多少钱就花多少，也要给自己存点钱。");
        } else if (money >= 70) {
            moneyAdviceText.setText("受行情波及，谨慎投资。");
        } else {
            moneyAdviceText.setText("运势低迷，注意理财，谨慎下注。");
        }
    }

    /**
     * 工作建议
     *
     * @param work 工作分数
     */
    public final void updateWorkAdvice(int work) {
        if (workAdviceText == null) {
            return;
        }
        // Integer input only; bindConstellation parses the string score before calling here.
        if (work >= 90) {
            workAdviceText.setText("天时地利人和都齐备，你的雄心壮志有望得到实现，全力以赴的姿态也会得到周围人的支持。");
        } else if (work >= 80) {
            workAdviceText.setText("很适合在团队中发光发热，能够弥补个人行动的不足，容易带领团队取得卓越的成绩。");
        } else if (work >= 70) {
            workAdviceText.setText("事业平缓，继续深造学习");
        } else {
            workAdviceText.setText("工作不易，谨言慎行");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
