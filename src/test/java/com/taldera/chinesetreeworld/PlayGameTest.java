package com.taldera.chinesetreeworld;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.taldera.chinesetreeworld.activity.function.MyInfoActivity;
import com.taldera.chinesetreeworld.activity.game.AnswerActivity;
import com.taldera.chinesetreeworld.activity.game.GameActivity;
import com.taldera.chinesetreeworld.activity.game.GameAnswerActivity;
import com.taldera.chinesetreeworld.activity.game.GameAnswerPKActivity;
import com.taldera.chinesetreeworld.activity.game.GameFinishActivity;
import com.taldera.chinesetreeworld.activity.game.GameInviteActivity;
import com.taldera.chinesetreeworld.activity.game.GameListActivity;
import com.taldera.chinesetreeworld.activity.game.PetActivity;
import com.taldera.chinesetreeworld.bean.GameInviteBean;
import com.taldera.chinesetreeworld.bean.GameListBean;
import com.taldera.chinesetreeworld.bean.QuestionListBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.dd.CircularProgressButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import standin.server.State;

import static com.taldera.chinesetreeworld.StandIn.click;
import static com.taldera.chinesetreeworld.StandIn.next;
import static com.taldera.chinesetreeworld.StandIn.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The answer game, the game list, the PK invite and the pets, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PlayGameTest {

    /** AnswerActivity's countdowns run on the computation scheduler: the test moves its clock. */
    private final TestScheduler clock = new TestScheduler();
    private State.User user;

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        user = StandIn.loggedIn("1370000" + (int) (Math.random() * 10000));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static TextView text(Activity a, int id) {
        return (TextView) a.findViewById(id);
    }

    /** The quiz entry as the home tab opens it (no extras), started: it closes, and this opens the answer screen. */
    private static Intent started() {
        GameAnswerActivity entry = Robolectric.buildActivity(GameAnswerActivity.class, new Intent()).setup().get();
        // the game the list names has loaded (the layout's own title already reads 魔法问答; a tap before the game waits)
        StandIn.waitUntil(() -> text(entry, R.id.tv_message).getText().length() > 0);
        assertEquals("魔法问答", text(entry, R.id.tv_title).getText().toString());
        click(entry.findViewById(R.id.tv_start));
        Intent toAnswer = next(entry, AnswerActivity.class);
        assertTrue(entry.isFinishing());
        return toAnswer;
    }

    /** From the entry through ten questions to the score. */
    @Test
    @SuppressWarnings("unchecked")
    public void quizToItsEnd() {
        Intent toAnswer = started();
        List<QuestionListBean.DataBean> questions = (List<QuestionListBean.DataBean>) toAnswer.getSerializableExtra("question_list");
        assertEquals(10, questions.size());

        AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, toAnswer).setup().get();
        int[] buttons = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4};
        for (int q = 0; q < 10; q++) {
            assertEquals(q, MyApplication.question_index);
            String shown = text(answer, R.id.tv_question).getText().toString();
            List<QuestionListBean.DataBean.OptionsBean> options = questions.get(q).getOptions();
            assertEquals(questions.get(q).getQuestion(), shown);
            // the screen shows the options in the (shuffled) order of the list it holds
            int right = 0;
            for (int i = 0; i < options.size(); i++) if (options.get(i).getIs_right() == 1) right = i;
            // answer the last question wrong
            int pick = q == 9 ? (right + 1) % options.size() : right;
            assertEquals(options.get(pick).getOption(), text(answer, buttons[pick]).getText().toString());
            CircularProgressButton chosen = (CircularProgressButton) answer.findViewById(buttons[pick]);
            click(chosen);
            // the reply marks the chosen button right (100) or wrong (-1), then a 1 s pause
            StandIn.waitUntil(() -> chosen.getProgress() != 0);
            assertEquals(q == 9 ? -1 : 100, chosen.getProgress());
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            StandIn.waitUntil(() -> true);
        }
        Intent toFinish = next(answer, GameFinishActivity.class);
        GameFinishActivity finish = Robolectric.buildActivity(GameFinishActivity.class, toFinish).setup().get();
        StandIn.waitUntil(() -> text(finish, R.id.tv_score).getText().length() > 0);
        assertEquals("90分", text(finish, R.id.tv_score).getText().toString());
        assertEquals("答对 9/10 题", text(finish, R.id.tv_right).getText().toString());
        assertEquals(23.0, user.bouns, 0.001); // 9 right x 2 beans, no all-right bonus; 5 for the daily mission
        // back on the answer screen, a tap on the ended game is refused (本局游戏已结束): the screen returns to the entry
        click(answer.findViewById(R.id.btn1));
        next(answer, GameAnswerActivity.class);
        assertTrue(answer.isFinishing());
        MyInfoActivity profile = profile();
        StandIn.waitUntil(() -> text(profile, R.id.tv_coin_game).getText().toString().equals("18.00")); // the game's coins
    }

    /** Time runs out: the right answer shows, and a tap during that pause is not sent. */
    @Test
    @SuppressWarnings("unchecked")
    public void tapAfterTimeoutIsNotSent() {
        Intent toAnswer = started();
        List<QuestionListBean.DataBean.OptionsBean> options =
                ((List<QuestionListBean.DataBean>) toAnswer.getSerializableExtra("question_list")).get(0).getOptions();
        AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, toAnswer).setup().get();
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        StandIn.waitUntil(() -> true);
        int right = 0;
        for (int i = 0; i < options.size(); i++) if (options.get(i).getIs_right() == 1) right = i;
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());   // a request the tap sends is answered within the tap
        click(answer.findViewById(new int[]{R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4}[right]));
        // the question is still open on the server: answering it now is taken
        QuestionListBean.DataBean.OptionsBean o = options.get(right);
        assertEquals(0, RetroFactory.getInstance().questionSubmit(toAnswer.getIntExtra("house_id", -1), o.getBank_id(), o.getId())
                .blockingFirst().getData().getError());
    }

    /** The user's own profile, with the user info the app loads at start (its first tab shows the coin sources and the pet count). */
    private static MyInfoActivity profile() {
        MyApplication.userInfo = RetroFactory.getInstance().userInfo().blockingFirst().getData();
        return Robolectric.buildActivity(MyInfoActivity.class, new Intent()).setup().get();
    }

    /** The mistake the screen checks: no house id means the answer is not sent. */
    @Test
    public void answerWithoutHouseIsRefused() {
        GameListBean.DataBean game = new GameListBean.DataBean();
        game.setGame_id(1);
        Intent intent = new Intent().putExtra("data", game);
        GameAnswerActivity entry = Robolectric.buildActivity(GameAnswerActivity.class, intent).setup().get();
        click(entry.findViewById(R.id.tv_start));
        Intent toAnswer = next(entry, AnswerActivity.class);
        toAnswer.removeExtra("house_id");
        AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, toAnswer).setup().get();
        click(answer.findViewById(R.id.btn1));
        assertEquals("游戏失败，请退出重进", ShadowToast.getTextOfLatestToast());
    }

    /** The list opens a game's entry; the activity centre starts a game at once, and refuses a game the user lacks magic for. */
    @Test
    public void gameListAndStartingAGame() {
        GameListActivity list = Robolectric.buildActivity(GameListActivity.class, new Intent()).setup().get();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerView);
        StandIn.waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        GameListBean.DataBean chosen = (GameListBean.DataBean) next(list, GameAnswerActivity.class).getSerializableExtra("data");
        assertEquals(2, chosen.getGame_id());

        GameActivity centre = Robolectric.buildActivity(GameActivity.class, new Intent()).setup().get();
        RecyclerView games = (RecyclerView) centre.findViewById(R.id.recyclerView);
        StandIn.waitUntil(() -> games.getAdapter().getItemCount() == 2);
        games.measure(0, 0);
        games.layout(0, 0, 480, 800);
        click(games.findViewHolderForAdapterPosition(1).itemView); // costs 10 magic, the user has 0
        StandIn.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("魔力不足，进入游戏需要10魔力", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(centre).peekNextStartedActivity() == null);
        user.power = 10;
        click(games.findViewHolderForAdapterPosition(1).itemView);
        Intent toAnswer = next(centre, AnswerActivity.class);
        assertTrue(toAnswer.getIntExtra("house_id", -1) > 0);
        assertEquals(0, user.power);
    }

    /** Accepting an invite opens the PK game with the invited game, which starts it. */
    @Test
    public void pkInvite() {
        GameInviteBean invite = new GameInviteBean();
        invite.setGame_id(1);
        invite.setGame_name("魔法问答");
        invite.setFriend_name("青衫客");
        invite.setMessage("来和我比一比");
        GameInviteActivity inv = Robolectric.buildActivity(GameInviteActivity.class,
                new Intent().putExtra("data", invite)).setup().get();
        click(inv.findViewById(R.id.tv_right));
        Intent toPk = next(inv, GameAnswerPKActivity.class);
        GameAnswerPKActivity pk = Robolectric.buildActivity(GameAnswerPKActivity.class, toPk).setup().get();
        assertEquals("魔法问答 PK", text(pk, R.id.tv_title).getText().toString());
        assertEquals("来和我比一比", text(pk, R.id.tv_message).getText().toString());
        click(pk.findViewById(R.id.tv_start));
        assertTrue(next(pk, AnswerActivity.class).getIntExtra("house_id", -1) > 0);
    }

    /** Ten level-ups take the first pet to LV.2, which the reloaded list then shows with the result dialog. */
    @Test
    @Config(qualifiers = StandIn.PHONE)
    public void petLevelUp() {
        user.power = 100;
        PetActivity pet = Robolectric.buildActivity(PetActivity.class, new Intent()).setup().get();
        ViewPager pager = (ViewPager) pet.findViewById(R.id.viewPager);
        StandIn.waitUntil(() -> pager.getChildCount() == 3);
        View page = pager.findViewWithTag(0);
        assertEquals("LV.1", ((TextView) page.findViewById(R.id.tv_level)).getText().toString());
        click(page.findViewById(R.id.up_ten));
        StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("恭喜您升级至LV.2", ((TextView) dialog.findViewById(R.id.tv_congratulation)).getText().toString());
        assertEquals(0, user.power);
        StandIn.waitUntil(() -> text(pet, R.id.tv_magic).getText().toString().equals("魔力 0"));
        MyInfoActivity profile = profile();
        StandIn.waitUntil(() -> text(profile, R.id.tv_pet_num).getText().toString().equals("1")); // the raised pet
    }

    /** The error the screen shows: a transfer without the magic beans it costs. */
    @Test
    @Config(qualifiers = StandIn.PHONE)
    public void petTransferWithoutBeans() {
        user.power = 300; // 30 level-ups fill the exp up to the LV.4 transfer
        PetActivity pet = Robolectric.buildActivity(PetActivity.class, new Intent()).setup().get();
        ViewPager pager = (ViewPager) pet.findViewById(R.id.viewPager);
        StandIn.waitUntil(() -> pager.getChildCount() == 3);
        // each ten level-ups add 100 exp: LV.2 (next at 150), LV.3 (next at 300), then full up to the transfer
        for (String exp : new String[]{"100/150", "200/300", "300/300"}) {
            click(pager.findViewWithTag(0).findViewById(R.id.up_ten));
            StandIn.waitUntil(() -> exp.equals(((TextView) pager.findViewWithTag(0).findViewById(R.id.tv_exp)).getText().toString()));
            if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss(); // the level-up result
        }
        StandIn.waitUntil(() -> pager.findViewWithTag(0).findViewById(R.id.rl_transfer).getVisibility() == View.VISIBLE);
        View page = pager.findViewWithTag(0);
        assertEquals("转职为灵猫", ((TextView) page.findViewById(R.id.tv_transfer)).getText().toString());
        click(page.findViewById(R.id.rl_transfer));
        waitToast("魔豆不足，转职需要20魔豆");
    }
}
