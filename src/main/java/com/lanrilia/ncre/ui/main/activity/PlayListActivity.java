/*
 * Plays a video passed in by Intent extras and lists related videos below it, so the user can
 * switch videos, log viewing history and bookmark the current one. initView reads the extras,
 * stores a history row through the greenDAO session, asks the presenter for two lists keyed by the
 * type extra, and sets up the player and two RecyclerViews. The presenter answers through
 * returnOfficeList and returnOfficeCenterList, which refill the lists the adapters already hold.
 * Item clicks check the token and VIP state, then either swap the player's source and the shared
 * imageUrl, playUrl and title views, or open the login or recharge screen. A flag set by the Home
 * key watcher decides whether onStop suspends playback, to be resumed in onRestart, or releases
 * it.
 */
package com.lanrilia.ncre.ui.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.ncre.R;
import com.lanrilia.ncre.bean.BaseTextBean;
import com.lanrilia.ncre.bean.BaseTextCollectBean;
import com.lanrilia.ncre.bean.BaseWordListBean;
import com.lanrilia.ncre.bean.OfficeDataBean;
import com.lanrilia.ncre.database.greenDao.db.DaoSession;
import com.lanrilia.ncre.global.AppConstant;
import com.lanrilia.ncre.global.MyApplication;
import com.lanrilia.ncre.ui.main.adapter.CollegeVerticalAdapter;
import com.lanrilia.ncre.ui.main.adapter.PlayCountHorizontalAdapter;
import com.lanrilia.ncre.ui.main.contract.OfficeContract;
import com.lanrilia.ncre.ui.main.model.OfficeModel;
import com.lanrilia.ncre.ui.main.presenter.OfficePresenter;
import com.lanrilia.ncre.ui.mine.activity.LoginActivity;
import com.lanrilia.ncre.ui.mine.activity.RechargeVipActivity;
import com.lanrilia.ncre.utils.StatusBarUtil;
import com.lanrilia.ncre.utils.key.HomeKeyWatcher;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter and model types come from BaseActivity's generics. Of the view callbacks this activity
 * implements, only showErrorTip, returnOfficeList and returnOfficeCenterList do any work.
 */
public class PlayListActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.nice_video_player)
    NiceVideoPlayer mNiceVideoPlayer;

    @BindView(R.id.rv_activity_player)
    RecyclerView rvList;

    @BindView(R.id.rv_activity_player_rectangle)
    RecyclerView rvRectangle;

    private CollegeVerticalAdapter mAdapter;//文件列表
    private PlayCountHorizontalAdapter mAdapterRectangle;//文件列表2
    /**
     * Backing list of the vertical adapter. returnOfficeList fills it and its click handler
     * indexes it by position, so it must be changed in place rather than replaced.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    /**
     * Backing list of the horizontal adapter. returnOfficeCenterList fills it in place and its
     * click handler indexes it by position.
     */
    private List<OfficeDataBean> datasRectangle = new ArrayList<>();

    /**
     * Sent as scenesAbbreviation. When it is null no list is ever requested, so both lists stay
     * empty.
     */
    private String type;//类型
    /**
     * Source handed to the player. It starts from the extra, or an empty string if the extra is
     * missing, and each played item overwrites it; the collect click saves its current value.
     */
    private String playUrl;//播放地址
    private String title;//标题
    private String totalUser;//播放量
    private String collectCount;//收藏人数
    /**
     * Cover path stored with history and collect rows; it is updated together with playUrl
     * whenever an item is played.
     */
    private String imageUrl;//图片地址

    @BindView(R.id.tv_play_title)
    TextView tvTitle;

    @BindView(R.id.tv_play_list_total_user)
    TextView tvUser;

    @BindView(R.id.tv_play_list_total_collect)
    TextView tvCollect;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_list;
    }

    @BindView(R.id.swipeLayout_activity)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private String strMap;

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // Every extra is optional, and each missing one arrives as null and is handled below.
        type = getIntent().getStringExtra("type");
        playUrl = getIntent().getStringExtra("play_url");
        title = getIntent().getStringExtra("title");
        totalUser = getIntent().getStringExtra("total_user");
        imageUrl = getIntent().getStringExtra("image_url");
        collectCount = getIntent().getStringExtra("collect_count");

        // A history row is inserted on every open, with no check for an earlier row of the same
        // video. Null extras are stored as null because the defaults further down are applied only
        // after this insert.
        DaoSession mSession = ((MyApplication)getApplication()).getDaoSession();
        BaseTextBean history = new BaseTextBean();
        history.setPath(imageUrl);
        history.setTitle(title);
        history.setTypeOne(playUrl);
        history.setTime(System.currentTimeMillis());
        mSession.insert(history);

        // A missing count leaves whatever text the layout gives the view.
        if(totalUser != null){
            tvUser.setText(totalUser);
        }

        if(collectCount != null){
            tvCollect.setText(collectCount);
        }

        // title becomes an empty string instead of null, but the view is written only when the
        // extra was present.
        if(title == null){
            title = "";
        }else{
            tvTitle.setText(title);
        }

        // initPlayer, called below, passes playUrl to setUp, so playUrl is made non-null before
        // that call.
        if (playUrl == null) {
            playUrl = "";
        }

        // Both requests carry the same parameters. The first feeds the vertical list through
        // returnOfficeList, and the second feeds the horizontal list through
        // returnOfficeCenterList.
        if (type != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("appCode", AppConstant.APP_CODE);
            params.put("materialType", "02");
            params.put("scenesAbbreviation", type);
            mPresenter.getOfficeList(params);

            HashMap<String, Object> paramsCenter = new HashMap<>();
            paramsCenter.put("appCode", AppConstant.APP_CODE);
            paramsCenter.put("materialType", "02");
            paramsCenter.put("scenesAbbreviation", type);
            mPresenter.getOfficeCenterList(paramsCenter);
        }

        // The listener only sets pressedHome; onStop reads it to choose between suspending and
        // releasing the player.
        mHomeKeyWatcher = new HomeKeyWatcher(this);
        mHomeKeyWatcher.setOnHomePressedListener(new HomeKeyWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                pressedHome = true;
            }
        });

        // Cleared before watching starts, so only a Home press made after this point counts.
        pressedHome = false;
        mHomeKeyWatcher.startWatch();
        // The initial player uses the playUrl from the extras. The adapters' click handlers later
        // rebuild its controller for each item chosen.
        initPlayer();
        initAdapter();

        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        // The spinner is shown until the request started above answers or fails.
        mSwipeRefreshLayout.setRefreshing(true);
        initRefreshLayout();

        tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Bookmarks what is on screen now: imageUrl and playUrl as last set by initView or
                // an item click, and the title read from the view rather than the field. Each tap
                // inserts another row.
                DaoSession mSession = ((MyApplication)getApplication()).getDaoSession();
                BaseTextCollectBean collect = new BaseTextCollectBean();
                collect.setPath(imageUrl);
                collect.setTitle(tvTitle.getText().toString());
                collect.setTypeOne(playUrl);
                collect.setTime(System.currentTimeMillis());
                mSession.insert(collect);
                ToastUitl.showShort("收藏成功");
            }
        });
    }

    private void initRefreshLayout() {
        // A pull-down gesture calls refresh.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }


    /**
     * Only the horizontal list is requested again; the vertical list keeps what returnOfficeList
     * last put in it. returnOfficeCenterList or showErrorTip turns off the spinner that this
     * method turns on.
     */
    private void refresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        if (type != null) {
            strMap = "";
            HashMap<String, Object> paramsCenter = new HashMap<>();
            paramsCenter.put("appCode", AppConstant.APP_CODE);
            paramsCenter.put("materialType", "02");
            paramsCenter.put("scenesAbbreviation", type);
            mPresenter.getOfficeCenterList(paramsCenter);
        }
    }

    /**
     * Each adapter is given the activity's own list object, which the return callbacks later
     * clear, refill and announce with notifyDataSetChanged.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this); //new出一个布局管理器
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager); //给recyclerview配置线性布局管理器
        mAdapter = new CollegeVerticalAdapter(R.layout.item_word_vertical, datas, this);
        rvList.setAdapter(mAdapter);

        LinearLayoutManager linearLayoutManagerRectangle = new LinearLayoutManager(this); //new出一个布局管理器
        linearLayoutManagerRectangle.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRectangle.setLayoutManager(linearLayoutManagerRectangle); //给recyclerview配置横向线性布局管理器
        mAdapterRectangle = new PlayCountHorizontalAdapter(R.layout.item_play_count, datasRectangle, this);
        rvRectangle.setAdapter(mAdapterRectangle);

        // Plays the tapped horizontal item when access is allowed; otherwise it opens the login or
        // recharge screen.
        mAdapterRectangle.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The order of the checks decides access. Position 0 always plays. Otherwise a
                // user with a non-empty access_token plays when getOpenVip() is false, or when
                // getVip() is true. With no token the login screen opens, and a token holder with
                // getOpenVip() true and getVip() false goes to recharge. Example: position 2,
                // token set, getOpenVip() true, getVip() false ends in RechargeVipActivity.
                RequestOptions options;
                options = new RequestOptions()
                        .skipMemoryCache(true)
                        .dontAnimate()
                        .placeholder(R.color.alpha_color)
                        .centerCrop();
                Integer res = R.drawable.icon_default_more;

                // 第一项免费播放
                if(position == 0 || (!MyApplication.access_token.equals("") && !MyApplication.getOpenVip())){
                    // Any exception below ends this branch silently, and steps that already ran,
                    // such as the history insert, stay done.
                    try {
                        DaoSession mSession = ((MyApplication)getApplication()).getDaoSession();
                        BaseTextBean history = new BaseTextBean();
                        // position indexes datasRectangle directly, so the list must match what
                        // the adapter is showing.
                        history.setPath(datasRectangle.get(position).getMaterialCover());
                        history.setTitle(datasRectangle.get(position).getMaterialName());
                        history.setTypeOne(datasRectangle.get(position).getMaterialContent());
                        history.setTime(System.currentTimeMillis());
                        mSession.insert(history);

                        // imageUrl and playUrl are updated so that a later collect tap saves this
                        // item.
                        imageUrl = datasRectangle.get(position).getMaterialCover();
                        // Whatever player the manager tracks is released before the new source is
                        // attached.
                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
                        playUrl = datasRectangle.get(position).getMaterialContent();
                        // Both counters are filled from the item's click volume.
                        tvUser.setText(datasRectangle.get(position).getMaterialClickVolume());
                        tvCollect.setText(datasRectangle.get(position).getMaterialClickVolume());
                        tvTitle.setText(datasRectangle.get(position).getMaterialName());
                        // A fresh controller is built for each switch, and its cover is the
                        // bundled default icon rather than the item's cover.
                        TxVideoPlayerController controller = new TxVideoPlayerController(PlayListActivity.this);
                        controller.setTitle("");
                        controller.setLenght(98000);
                        Glide
                                .with(MyApplication.context)
                                .load(res)
                                .thumbnail(0.5f)
                                .apply(options)
                                .into(controller.imageView());
                        // The old source is released, the new controller and URL are attached, the
                        // manager's tracked player is released once more, and then playback starts
                        // on the new URL.
                        mNiceVideoPlayer.release();
                        mNiceVideoPlayer.setController(controller);
                        mNiceVideoPlayer.setUp(playUrl, null);
                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                        mNiceVideoPlayer.start();
                    } catch (Exception e) {
                    }

                }else if (!MyApplication.access_token.equals("") && MyApplication.getVip()) {

                    // Same sequence as the branch above, reached when the first test fails but the
                    // user has a token and getVip() is true.
                    try {
                        DaoSession mSession = ((MyApplication)getApplication()).getDaoSession();
                        BaseTextBean history = new BaseTextBean();
                        history.setPath(datasRectangle.get(position).getMaterialCover());
                        history.setTitle(datasRectangle.get(position).getMaterialName());
                        history.setTypeOne(datasRectangle.get(position).getMaterialContent());
                        history.setTime(System.currentTimeMillis());
                        mSession.insert(history);

                        imageUrl = datasRectangle.get(position).getMaterialCover();
                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
                        playUrl = datasRectangle.get(position).getMaterialContent();
                        tvUser.setText(datasRectangle.get(position).getMaterialClickVolume());
                        tvCollect.setText(datasRectangle.get(position).getMaterialClickVolume());
                        tvTitle.setText(datasRectangle.get(position).getMaterialName());
                        TxVideoPlayerController controller = new TxVideoPlayerController(PlayListActivity.this);
                        controller.setTitle("");
                        controller.setLenght(98000);
                        Glide
                                .with(MyApplication.context)
                                .load(res)
                                .thumbnail(0.5f)
                                .apply(options)
                                .into(controller.imageView());
                        mNiceVideoPlayer.release();
                        mNiceVideoPlayer.setController(controller);
                        mNiceVideoPlayer.setUp(playUrl, null);
                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                        mNiceVideoPlayer.start();
                    } catch (Exception e) {
                    }
                }else if (MyApplication.access_token.equals("")) {
                    // No token: send the user to log in, and nothing is played.
                    startActivity(new Intent(PlayListActivity.this, LoginActivity.class));
                }else if (!MyApplication.getVip()) {
                    // Token present and getVip() false: open the recharge screen instead of
                    // playing.
                    startActivity(new Intent(PlayListActivity.this, RechargeVipActivity.class));
                }
            }
        });

        // Same access rules and playback sequence as the horizontal list, applied to datas.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RequestOptions options;
                options = new RequestOptions()
                        .skipMemoryCache(true)
                        .dontAnimate()
                        .placeholder(R.color.alpha_color)
                        .centerCrop();
                Integer res = R.drawable.icon_default_more;


                // 第一项免费播放
                if(position == 0 || (!MyApplication.access_token.equals("") && !MyApplication.getOpenVip())){
                    // Any exception ends this branch silently, keeping steps already done.
                    try {
                        DaoSession mSession = ((MyApplication)getApplication()).getDaoSession();
                        BaseTextBean history = new BaseTextBean();
                        history.setPath(datas.get(position).getMaterialCover());
                        history.setTitle(datas.get(position).getMaterialName());
                        history.setTypeOne(datas.get(position).getMaterialContent());
                        history.setTime(System.currentTimeMillis());
                        mSession.insert(history);

                        imageUrl = datas.get(position).getMaterialCover();
                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
                        playUrl = datas.get(position).getMaterialContent();
                        tvUser.setText(datas.get(position).getMaterialClickVolume());
                        tvCollect.setText(datas.get(position).getMaterialClickVolume());
                        tvTitle.setText(datas.get(position).getMaterialName());
                        TxVideoPlayerController controller = new TxVideoPlayerController(PlayListActivity.this);
                        controller.setTitle("");
                        controller.setLenght(98000);
                        Glide
                                .with(MyApplication.context)
                                .load(res)
                                .thumbnail(0.5f)
                                .apply(options)
                                .into(controller.imageView());
                        mNiceVideoPlayer.release();
                        mNiceVideoPlayer.setController(controller);
                        mNiceVideoPlayer.setUp(playUrl, null);
                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                        mNiceVideoPlayer.start();
                    } catch (Exception e) {
                    }

                }
                else if (!MyApplication.access_token.equals("") && MyApplication.getVip()) {

                    // Reached when the free-play test fails but the user has a token and getVip()
                    // is true.
                    try {
                        DaoSession mSession = ((MyApplication)getApplication()).getDaoSession();
                        BaseTextBean history = new BaseTextBean();
                        history.setPath(datas.get(position).getMaterialCover());
                        history.setTitle(datas.get(position).getMaterialName());
                        history.setTypeOne(datas.get(position).getMaterialContent());
                        history.setTime(System.currentTimeMillis());
                        mSession.insert(history);

                        imageUrl = datas.get(position).getMaterialCover();
                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
                        playUrl = datas.get(position).getMaterialContent();
                        tvUser.setText(datas.get(position).getMaterialClickVolume());
                        tvCollect.setText(datas.get(position).getMaterialClickVolume());
                        tvTitle.setText(datas.get(position).getMaterialName());
                        TxVideoPlayerController controller = new TxVideoPlayerController(PlayListActivity.this);
                        controller.setTitle("");
                        controller.setLenght(98000);
                        Glide
                                .with(MyApplication.context)
                                .load(res)
                                .thumbnail(0.5f)
                                .apply(options)
                                .into(controller.imageView());
                        mNiceVideoPlayer.release();
                        mNiceVideoPlayer.setController(controller);
                        mNiceVideoPlayer.setUp(playUrl, null);
                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                        mNiceVideoPlayer.start();
                    } catch (Exception e) {
                    }
                }else if (MyApplication.access_token.equals("")) {
                    startActivity(new Intent(PlayListActivity.this, LoginActivity.class));
                }else if (!MyApplication.getVip()) {
                    startActivity(new Intent(PlayListActivity.this, RechargeVipActivity.class));
                }
            }
        });
    }

    /**
     * Attaches the extras' playUrl to the IJK player with a new controller and starts playback at
     * once. An exception stops the setup at whatever step it reached.
     */
    private void initPlayer() {
        try {
            // Looks up the same view id that ButterKnife binds, so the field points at the
            // layout's player.
            mNiceVideoPlayer = findViewById(R.id.nice_video_player);
            mNiceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_IJK);
            mNiceVideoPlayer.setUp(playUrl, null);
            TxVideoPlayerController controller = new TxVideoPlayerController(this);
            controller.setTitle("");
            controller.setLenght(98000);
            RequestOptions options;
            options = new RequestOptions()
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .placeholder(R.color.alpha_color)
                    .centerCrop();
            Integer res = R.drawable.icon_default_more;
            // Glide shows the bundled icon as the controller's cover and skips the memory cache;
            // thumbnail(0.5f) draws a half-size version first.
            Glide
                    .with(MyApplication.context)
                    .load(res)
                    .thumbnail(0.5f)
                    .apply(options)
                    .into(controller.imageView());
            mNiceVideoPlayer.setController(controller);
            mNiceVideoPlayer.start();
        } catch (Exception e) {
            return;
        }
    }

    @OnClick({R.id.ll_title_back})
    public void back() {
        finish();
    }

    private HomeKeyWatcher mHomeKeyWatcher;
    private boolean pressedHome;

    /**
     * After a Home press the player is suspended so onRestart can resume the same playback. Any
     * other stop, such as finishing or opening the login or recharge screen, releases it.
     */
    @Override
    protected void onStop() {
        if (pressedHome) {
            NiceVideoPlayerManager.instance().suspendNiceVideoPlayer();
        } else {
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        }
        super.onStop();
        // Watching stops on every onStop and starts again in onRestart.
        mHomeKeyWatcher.stopWatch();
    }

    /**
     * The flag is cleared so the next onStop releases the player unless Home is pressed again. The
     * resume continues a player that onStop suspended.
     */
    @Override
    protected void onRestart() {
        mHomeKeyWatcher.startWatch();
        pressedHome = false;
        super.onRestart();
        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // When the player manager reports that it handled the back press, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    public void showLoading(String message) {

    }

    /**
     * A failed request stops the refresh spinner, and both lists keep their previous contents.
     */
    @Override
    public void showErrorTip(String msg) {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean articleListBean) {

    }

    /**
     * Replaces the vertical list with the response data without checking the response code, unlike
     * returnOfficeCenterList.
     */
    @Override
    public void returnOfficeList(BaseWordListBean articleListBean) {
        datas.clear();
        datas.addAll(articleListBean.getData());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnPhotoTextList(BaseWordListBean articleListBean) {

    }

    @Override
    public void returnImageList(BaseWordListBean articleListBean) {

    }

    /**
     * The spinner stops for any response. The horizontal list is replaced only when getCode() is
     * "200", so any other code keeps the old items.
     */
    @Override
    public void returnOfficeCenterList(BaseWordListBean articleListBean) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (articleListBean.getCode().equals("200")) {
            datasRectangle.clear();
            datasRectangle.addAll(articleListBean.getData());
            mAdapterRectangle.notifyDataSetChanged();
        }
    }

    RequestOptions options = new RequestOptions()
            .skipMemoryCache(true)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .centerCrop();

}
