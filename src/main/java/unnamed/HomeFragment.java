/*
 * Shows a grid of topic tiles, starts mobile ads initialization if no caller has, and keeps one
 * interstitial ad preloaded. Taps dispatch on each tile's number: 90 and 91 open the quiz and
 * listening screens, 92 and 100 a market search, 97 the app's market page, 101 sharing, and any
 * other number ViActivity. For quiz, listening and topic tiles, a tap whose running count is a
 * multiple of 3, with network up, shows the stored ad and navigates when it closes; with no ad
 * stored it requests one and navigates at once. Column count tracks display width on resume and
 * configuration changes.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dornerel.giaotiep.R;
import com.dornerel.giaotiep.activity.ListenActivity;
import com.dornerel.giaotiep.activity.MainActivity;
import com.dornerel.giaotiep.activity.QuizActivity;
import com.dornerel.giaotiep.activity.ViActivity;

import java.util.ArrayList;
import java.util.Objects;

public class HomeFragment extends Fragment {
    /**
     * Built in onCreateView; the click handler reads tiles back through adapter.items by grid
     * position.
     */
    public ArrayList<HomeItem> items;
    public ItemAdapter adapter;
    public GridView gridView;
    /**
     * Null until a load succeeds, and reset to null on load failure and when a shown ad is
     * dismissed; a null here sends gated taps down the no-ad path.
     */
    public InterstitialAd interstitialAd;
    /**
     * Static, so the count is shared by every instance and survives the fragment being recreated
     * within the process; each tile tap adds one, whichever tile it is.
     */
    public static int clickCount;
    public AdRequest adRequest;
    /**
     * Opens a market search through an ACTION_VIEW intent; if no installed app handles the market
     * URI, ActivityNotFoundException is caught and a short toast is shown instead.
     */
    public static void openMarketSearch(HomeFragment fragment) {
        Objects.requireNonNull(fragment);
        Uri uri = Uri.parse("market://search?q=pub:Sample Apps Studio");
        Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
        try {
            fragment.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.getActivity().getApplicationContext(), "Unable to find market app", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);

        gridView = v.findViewById(R.id.gvHome);

        // Rebuilt on each onCreateView. Insertion order is grid order, and the first constructor
        // argument is the number onItemClick dispatches on: 90, 91, 92, 97, 100 and 101 have their
        // own branches, and all other numbers open ViActivity.
        items = new ArrayList<>();
        items.add(new HomeItem(90, "Quiz Test", "Bài kiểm tra cụm từ", R.drawable.logo_quiz_test));
        items.add(new HomeItem(91, "Listen Test", "Bài kiểm tra nghe", R.drawable.logo_listen));
        // Number 92 shares its branch with number 100 below, so both More App tiles run the same
        // market search.
        items.add(new HomeItem(92, "More App", "More App", R.drawable.logo_google_play));
        items.add(new HomeItem(3, "Numbers", "Số đếm", R.drawable.ic_number));
        items.add(new HomeItem(1, "Greetings", "Chào hỏi", R.drawable.ic_greeting));
        items.add(new HomeItem(2, "General Conversation", "Hội thoại thường dùng", R.drawable.ic_conversation));
        items.add(new HomeItem(5, "Directions & Place", "Phương hướng & địa điểm", R.drawable.ic_direction));
        items.add(new HomeItem(4, "Time and Date", "Ngày giờ", R.drawable.ic_time));
        items.add(new HomeItem(40, "Transportation", "Phương tiện đi lại", R.drawable.ic_transport_car));
        items.add(new HomeItem(37, "Introductions", "Giới thiệu bản thân", R.drawable.ic_introductions));
        items.add(new HomeItem(34, "Interview", "Phỏng vấn", R.drawable.ic_team));
        items.add(new HomeItem(33, "Work", "Chuyện công sở", R.drawable.ic_working));
        items.add(new HomeItem(7, "Eating Out", "Ăn uống", R.drawable.ic_eating_out));
        items.add(new HomeItem(6, "Accommodation", "Địa điểm nghỉ ngơi", R.drawable.ic_accommodation));
        items.add(new HomeItem(38, "Problems", "Vấn đề", R.drawable.ic_problems));
        items.add(new HomeItem(12, "Emergency", "Khẩn cấp", R.drawable.ic_emergency));
        items.add(new HomeItem(32, "Car Problem", "Vấn đề xe cộ", R.drawable.ic_car_fix));
        items.add(new HomeItem(9, "Countries", "Quốc gia", R.drawable.ic_country));
        items.add(new HomeItem(8, "Shopping", "Mua sắm", R.drawable.ic_shopping));
        items.add(new HomeItem(10, "Family", "Gia đình", R.drawable.ic_family));
        items.add(new HomeItem(11, "Dating", "Hẹn hò", R.drawable.ic_dating));
        items.add(new HomeItem(35, "Feeling", "Cảm xúc", R.drawable.ic_felling));
        items.add(new HomeItem(13, "Feeling Sick", "Khám bệnh", R.drawable.ic_sick));
        items.add(new HomeItem(39, "Questions", "Câu hỏi", R.drawable.ic_question));
        items.add(new HomeItem(31, "Weather", "Thời tiết", R.drawable.ic_weather));
        items.add(new HomeItem(36, "Frequent", "Hay dùng", R.drawable.icon_frequent));

        // 98 and 99 have no branch of their own, so they open ViActivity with ID_CATEGORY 98 or
        // 99.
        items.add(new HomeItem(98, "Favorites", "Yêu thích", R.drawable.ic_body_part));
        items.add(new HomeItem(99, "Search", "Tìm kiếm", R.drawable.ic_occasion_phrase));
        items.add(new HomeItem(100, "More App", "Ứng dụng khác", R.drawable.ic_more));
        items.add(new HomeItem(101, "Share App", "Chia sẻ ứng dụng", R.drawable.ic_sharing));
        items.add(new HomeItem(97, "Rate App", "Gửi đánh giá", R.drawable.ic_rating));

        adapter = new ItemAdapter(items, getActivity());
        adapter.notifyDataSetChanged();
        gridView.setAdapter(adapter);
        // itemClickListener is a field initializer, so it already exists when onCreateView runs.
        gridView.setOnItemClickListener(itemClickListener);

        Context context = getContext();
        // Empty listener: it is passed in only to join or start initialization, and nothing
        // happens on completion.
        OnInitializationCompleteListener onInitializationCompleteListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        };
        MobileAds instance = MobileAds.getInstance();
        boolean startInitialization = false;
        // The three flags are read and changed only under instance.lock here, so of callers racing
        // through this block only one sets initializing and goes on to start the work; the others
        // queue their listener or, once initialized, add nothing.
        synchronized (instance.lock) {
            if (instance.initializing) {
                instance.listeners.add(onInitializationCompleteListener);
            } else if (instance.initialized) {
                // Already initialized: the status is fetched but not used, and the listener is
                // never registered, so it is never called.
                instance.getStatus();
            } else {
                instance.initializing = true;
                instance.listeners.add(onInitializationCompleteListener);
                startInitialization = true;
            }
        }
        // The actual initialization runs after the listener lock is released.
        if (startInitialization) {
            // Context is checked only on the path that starts initialization; getContext() returns
            // null when the fragment is not attached.
            if (context == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            // initLock serializes service setup and the choice of init thread across callers.
            synchronized (instance.initLock) {
                // Service connection and callbacks are set first. A RemoteException from them is
                // logged and setup still goes on to ConfigHolder.initialize, while a null settings
                // object throws NullPointerException out of onCreateView.
                try {
                    instance.connectService(context);
                    instance.service.setInitializationCallback(new InitializationCallback(instance));
                    instance.service.setComponent(new ServiceComponent());
                    Objects.requireNonNull(instance.settings);
                } catch (RemoteException e) {

                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
                ConfigHolder.initialize(context);
                // Flag pairs pick where initialization runs: the background executor, then the
                // alternate executor, else inline on the calling thread, here the main thread. The
                // && short-circuits, so the Settings flag is read only when the client flag is on,
                // and its (Boolean) cast unboxes, so a null value throws NullPointerException.
                if (ClientFlags.backgroundInit.get() && (Boolean) Settings.INSTANCE.flags.get(ConfigHolder.INIT_OFF_MAIN_THREAD)) {
                    AdLog.info("Initializing on bg thread");
                    TaskExecutors.background.execute(new BackgroundInit(instance, context));
                } else if (ClientFlags.executorInit.get() && (Boolean) Settings.INSTANCE.flags.get(ConfigHolder.INIT_OFF_MAIN_THREAD)) {
                    TaskExecutors.alternate.execute(new CallingThreadInit(instance, context));
                } else {
                    AdLog.info("Initializing on calling thread");
                    instance.startInitialization(context);
                }
            }
        }
        // Preloads an interstitial as soon as the view exists, so one can be ready by the third
        // tap.
        loadInterstitialAd();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Display width can change after returning or rotating, so the column count is recomputed
        // here and in onConfigurationChanged.
        updateColumnCount(getActivity(), gridView);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateColumnCount(getActivity(), gridView);
    }

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Incremented before dispatch, so share, rate and market taps also advance the count
            // although they never show an ad.
            clickCount++;
            Intent i;
            // Tile data comes from the adapter by grid position; the number picks the branch and
            // the name only travels to ViActivity.
            int id_item = adapter.items.get(position).number;
            final String name_item = adapter.items.get(position).name;
            if (id_item == 90) {
                // Ad gate: network present and count a multiple of 3, so taps 3, 6 and 9 qualify;
                // without network a qualifying tap opens the quiz with no ad.
                if (NetworkUtil.isNetworkAvailable(getContext()) && clickCount % 3 == 0) {
                    // With no ad loaded yet, this tap requests one and opens the quiz at once.
                    if (interstitialAd == null) {
                        loadInterstitialAd();
                        i = new Intent(getActivity().getApplicationContext(), QuizActivity.class);
                        startActivity(i);
                        getActivity().overridePendingTransition(R.anim.trans_enter, R.anim.trans_exit);
                    } else {
                        // The quiz opens only from the dismissal callback, so navigation waits
                        // until the ad closes.
                        interstitialAd.show(getActivity());
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("ContentValues", "Ad dismissed fullscreen content.");
                                // Cleared first so the same ad is never shown twice; the load
                                // started next writes a new ad back into this field when it
                                // succeeds.
                                interstitialAd = null;
                                loadInterstitialAd();
                                Intent i = new Intent(getActivity().getApplicationContext(), QuizActivity.class);
                                startActivity(i);
                                getActivity().overridePendingTransition(R.anim.trans_enter, R.anim.trans_exit);
                            }
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d("ContentValues", "Ad was clicked.");
                            }
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.e("ContentValues", "Ad failed to show fullscreen content.");
                                // Handled as a dismissal: the ad is dropped, the next one is
                                // requested and the screen opens.
                                onAdDismissedFullScreenContent();
                            }
                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d("ContentValues", "Ad recorded an impression.");
                            }
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("ContentValues", "Ad showed fullscreen content.");
                            }
                        });
                    }
                } else {
                    // Ungated taps open the quiz directly with the same enter and exit animations.
                    i = new Intent(getActivity().getApplicationContext(), QuizActivity.class);
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.trans_enter, R.anim.trans_exit);
                }
            } else if (id_item == 91) {
                // Same gate and ad flow as the quiz tile, ending in ListenActivity.
                if (NetworkUtil.isNetworkAvailable(getContext()) && clickCount % 3 == 0) {
                    if (interstitialAd == null) {
                        loadInterstitialAd();
                        i = new Intent(getActivity().getApplicationContext(), ListenActivity.class);
                        startActivity(i);
                        getActivity().overridePendingTransition(R.anim.trans_enter, R.anim.trans_exit);
                    } else {
                        interstitialAd.show(getActivity());
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("ContentValues", "Ad dismissed fullscreen content.");
                                interstitialAd = null;
                                loadInterstitialAd();
                                Intent i = new Intent(getActivity().getApplicationContext(), ListenActivity.class);
                                startActivity(i);
                                getActivity().overridePendingTransition(R.anim.trans_enter, R.anim.trans_exit);
                            }
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d("ContentValues", "Ad was clicked.");
                            }
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.e("ContentValues", "Ad failed to show fullscreen content.");
                                // A failure to show still reaches ListenActivity through the
                                // dismissal path.
                                onAdDismissedFullScreenContent();
                            }
                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d("ContentValues", "Ad recorded an impression.");
                            }
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("ContentValues", "Ad showed fullscreen content.");
                            }
                        });
                    }
                } else {
                    i = new Intent(getActivity().getApplicationContext(), ListenActivity.class);
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.trans_enter, R.anim.trans_exit);
                }
            } else if (id_item == 92 || id_item == 100) {
                // Covers both More App tiles.
                HomeFragment.openMarketSearch(HomeFragment.this);
            } else if (id_item == 97) {
                // Market page for this app's own package name; a missing market handler yields a
                // toast instead of an uncaught exception.
                Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
                Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getContext().getApplicationContext(), "Unable to find market app", Toast.LENGTH_SHORT).show();
                }
            } else if (id_item == 101) {
                // Sharing is handed to MainActivity.shareApp with this fragment's context.
                new MainActivity().shareApp(getContext());
            } else {
                // Default branch for every other tile, including 98 and 99: same ad gate, with the
                // tile's number and name sent as ID_CATEGORY and NAME_ITEM.
                if (NetworkUtil.isNetworkAvailable(getContext()) && clickCount % 3 == 0) {
                    if (interstitialAd == null) {
                        loadInterstitialAd();
                        // Unlike the post-ad launch below, this no-ad launch and the ungated one
                        // start ViActivity without the custom transition.
                        i = new Intent(getActivity().getApplicationContext(), ViActivity.class);
                        i.putExtra("ID_CATEGORY", id_item);
                        i.putExtra("NAME_ITEM", name_item);
                        startActivity(i);
                    } else {
                        interstitialAd.show(getActivity());
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("ContentValues", "Ad dismissed fullscreen content.");
                                interstitialAd = null;
                                loadInterstitialAd();
                                Intent i = new Intent(getActivity().getApplicationContext(), ViActivity.class);
                                // id_item and name_item are captured from the tap that showed the
                                // ad, so the screen opened matches that tile.
                                i.putExtra("ID_CATEGORY", id_item);
                                i.putExtra("NAME_ITEM", name_item);
                                startActivity(i);
                                getActivity().overridePendingTransition(R.anim.trans_enter, R.anim.trans_exit);
                            }
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d("ContentValues", "Ad was clicked.");
                            }
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.e("ContentValues", "Ad failed to show fullscreen content.");
                                // A failure to show falls through to the same ViActivity launch as
                                // a dismissal.
                                onAdDismissedFullScreenContent();
                            }
                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d("ContentValues", "Ad recorded an impression.");
                            }
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("ContentValues", "Ad showed fullscreen content.");
                            }
                        });
                    }
                } else {
                    i = new Intent(getActivity().getApplicationContext(), ViActivity.class);
                    i.putExtra("ID_CATEGORY", id_item);
                    i.putExtra("NAME_ITEM", name_item);
                    startActivity(i);
                }
            }
        }
    };

    /**
     * Starts an asynchronous load with a fresh AdRequest on each call; the ad arrives later in the
     * callback, not on return. getString needs the fragment attached, or it throws
     * IllegalStateException.
     */
    public final void loadInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        adRequest = new AdRequest(builder);
        InterstitialAd.load(getContext(),getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The only place a loaded ad is stored; the next gated tap shows it.
                interstitialAd = ad;
                Log.i("ContentValues", "onAdLoaded");
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("ContentValues", loadAdError.toString());
                // On failure the field is cleared, so the next gated tap takes the no-ad path and
                // requests again.
                interstitialAd = null;
            }
        });
    }

    /**
     * Fits as many entry-plus-spacing widths as the display allows after one leading spacing,
     * using integer division. Example: entry 100 px, spacing 10 px, display 1080 px gives (1080 -
     * 10) / 110 = 9 columns; a 300 px display gives 290 / 110 = 2.
     */
    public void updateColumnCount(Context context, GridView gridView){
        int gridViewColWidth = getResources().getDimensionPixelSize(R.dimen.grip_view_entry_size);
        int gridViewSpacing = getResources().getDimensionPixelSize(R.dimen.grip_view_spacing);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int displayWidth = display.getWidth();
        int numOfColumns;
        int allColumnWidth = gridViewColWidth + gridViewSpacing;
        numOfColumns = (displayWidth - gridViewSpacing) / allColumnWidth;
        // Any result of 2 or fewer is raised to 3, so the 300 px case still gets 3 columns.
        if (numOfColumns <= 2) {
            numOfColumns = 3;
        }
        gridView.setNumColumns(numOfColumns);
    }

}
