/*
 * Exercises the story screens against the server reached through RetroFactory. A web page's
 * custom-scheme links are routed by its WebViewClient; the official article list leads to the
 * reader; the user's own articles can be opened, edited and deleted; and the rich-text writing
 * screen autosaves and submits on a timer. Each test logs in a fresh account. Saves and deletions
 * are confirmed by querying the server with myArticles as well as by reading the views. list
 * forces a layout so view holders exist, and type feeds RichEditor text through the callback URL
 * its page would use.
 */
package com.taldera.chinesetreeworld;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.taldera.chinesetreeworld.activity.fiction.ArticleActivity;
import com.taldera.chinesetreeworld.activity.fiction.FictionActivity;
import com.taldera.chinesetreeworld.activity.fiction.MyArticleActivity;
import com.taldera.chinesetreeworld.activity.fiction.ReadActivity;
import com.taldera.chinesetreeworld.activity.fiction.ReadListActivity;
import com.taldera.chinesetreeworld.activity.fiction.WriteActivity;
import com.taldera.chinesetreeworld.activity.function.VoucherNewCenterActivity;
import com.taldera.chinesetreeworld.bean.ArticlesInfoBean;
import com.taldera.chinesetreeworld.bean.MyArticlesListBean;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.utils.Api;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.wasabeef.richeditor.RichEditor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.server.State;

import static com.taldera.chinesetreeworld.StandIn.click;
import static com.taldera.chinesetreeworld.StandIn.next;
import static com.taldera.chinesetreeworld.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The story page, article lists and reading, my articles, writing; against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PlayStoryTest {

    /**
     * Its token authorizes the direct page fetch in storyPage.
     */
    private State.User user;

    @Before
    public void setUp() {
        user = StandIn.loggedIn("1380000" + (int) (Math.random() * 10000));
    }

    /**
     * Waits for at least count items, since more may load. measure and layout then give the list a
     * size, because findViewHolderForAdapterPosition returns null for rows never laid out. The
     * 2000 height leaves room for the header and several rows.
     */
    private static RecyclerView list(Activity a, int id, int count) {
        RecyclerView rv = (RecyclerView) a.findViewById(id);
        StandIn.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= count);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 2000);
        return rv;
    }

    /** The page comes from the server-address setting, and each of its links opens the screen it names. */
    @Test
    public void storyPage() throws Exception {
        FictionActivity fiction = Robolectric.buildActivity(FictionActivity.class, new Intent()).setup().get();
        WebView web = (WebView) fiction.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page address is the server setting Api.H5NET plus web/index/.
        assertEquals(Api.H5NET + "web/index/", url);
        // The page is fetched over HTTP with the user's token, only to collect the links it
        // contains.
        String html = new OkHttpClient().newCall(new Request.Builder().url(url).header("token", user.token).build())
                .execute().body().string();
        List<String> links = new ArrayList<>();
        // Captures each href value with the huaiworldurl scheme, up to its closing quote.
        Matcher m = Pattern.compile("href=\"(huaiworldurl://[^\"]+)\"").matcher(html);
        while (m.find()) links.add(m.group(1));
        assertEquals(3, links.size());
        for (String link : links) {
            // True means the app handled the link itself instead of letting the WebView load it.
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        }
        // the latest start comes first: /recharge (voucher centre on its type 2 tab), then /paycenter
        assertEquals(2, next(fiction, VoucherNewCenterActivity.class).getIntExtra("type", 0));
        // The second link starts the same center but with no type extra at all.
        assertFalse(next(fiction, VoucherNewCenterActivity.class).hasExtra("type"));
        assertTrue(fiction.isFinishing()); // /goback
    }

    /** The official list, its sort switch, and reading one article. */
    @Test
    public void articleListAndReading() {
        ReadListActivity readList = Robolectric.buildActivity(ReadListActivity.class, new Intent()).setup().get();
        // The list must hold at least 4 items: the header row plus three chapter rows.
        RecyclerView rv = list(readList, R.id.recycleView, 4); // header + 3 chapters
        // stored order is newest first by default; the header's arrows switch it
        TextView first = (TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title);
        assertEquals("第三章 夜盗", first.getText().toString());
        // The arrows sit in the header, row 0, and toggle the sort order.
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_arrows));
        StandIn.waitUntil(() -> {
            // The layout is redone inside the wait, because row 1's view only shows the re-sorted
            // data after another layout.
            rv.layout(0, 0, 480, 2000);
            View row = rv.findViewHolderForAdapterPosition(1).itemView;
            return ((TextView) row.findViewById(R.id.tv_title)).getText().toString().equals("第一章 槐下初醒");
        });
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        Intent toRead = next(readList, ReadActivity.class);
        // After the switch, the first chapter is row 1 and its readId is 1.
        assertEquals(1, toRead.getIntExtra("readId", -1));
        ReadActivity read = Robolectric.buildActivity(ReadActivity.class, toRead).setup().get();
        StandIn.waitUntil(() -> text(read, R.id.tv_title).equals("第一章 槐下初醒"));
        // The reader's write button leads to the user's own article list.
        click(read.findViewById(R.id.write));
        next(read, MyArticleActivity.class);
    }

    /** My list shows my article; opening it offers edit (a draft) and delete, which empties the list. */
    @Test
    public void myArticlesOpenEditDelete() {
        // The draft is created through the API before the screen opens; the nested getData calls
        // unwrap down to the new article id.
        int id = RetroFactory.getInstance().createArticle("我的续写", "<p>少年拔剑</p>").blockingFirst().getData().getData().getArticle_id();
        MyArticleActivity mine = Robolectric.buildActivity(MyArticleActivity.class, new Intent()).setup().get();
        RecyclerView rv = list(mine, R.id.recyclerView, 1);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("我的续写", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // A newly created article is listed as a draft, 草稿.
        assertEquals("草稿", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        click(row);
        Intent toArticle = next(mine, ArticleActivity.class);
        assertEquals(id, toArticle.getIntExtra("articleId", -1));

        ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, toArticle).setup().get();
        StandIn.waitUntil(() -> text(article, R.id.tv_title).equals("我的续写"));
        // The body shows without its p tags; trim drops surrounding whitespace.
        assertEquals("少年拔剑", text(article, R.id.tv_context).trim());
        click(article.findViewById(R.id.tv_edit));
        // Edit hands the whole ArticlesInfoBean to the writer under "data", the same key
        // editDraftAndSave uses.
        ArticlesInfoBean data = (ArticlesInfoBean) next(article, WriteActivity.class).getSerializableExtra("data");
        assertEquals(id, data.getData().getId());

        click(article.findViewById(R.id.tv_delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirmation dialog has its own tv_delete, and that one performs the delete.
        click(dialog.findViewById(R.id.tv_delete));
        Intent back = next(article, MyArticleActivity.class);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        MyArticleActivity after = Robolectric.buildActivity(MyArticleActivity.class, back).setup().get();
        // The server list is checked empty first; then the rebuilt screen must show zero rows.
        StandIn.waitUntil(() -> myArticles().isEmpty());
        StandIn.waitUntil(() -> ((RecyclerView) after.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 0);
    }

    /** Lets the six-second autosave run until my first article's text reads body. */
    private static void autosaved(String body) {
        // Each poll advances the main looper by seven seconds, more than the six-second interval,
        // so every poll lets at least one autosave come due.
        StandIn.waitUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            // Subtitle holds the body text without tags, as the plain string passed in shows.
            return myArticles().get(0).getSubtitle().equals(body);
        });
    }

    private static List<MyArticlesListBean.DataBeanX.DataBean> myArticles() {
        // Asks for page "1" and unwraps the nested data down to the article rows.
        return RetroFactory.getInstance().myArticlesList("1").blockingFirst().getData().getData().getData();
    }

    /** Types into the real RichEditor as its page does: through its callback link. */
    private static void type(WriteActivity write, int id, String html) throws Exception {
        RichEditor editor = (RichEditor) write.findViewById(id);
        // URLEncoder turns spaces into '+', so each '+' is rewritten as %20, the percent form of a
        // space; a literal '+' was already encoded as %2B and is unaffected.
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + URLEncoder.encode(html, "UTF-8").replace("+", "%20"));
    }

    /** A new article is saved by the one-minute autosave (then every six seconds), then submitted; both show in my articles. */
    @Test
    public void writeNewAutosaveAndSubmit() throws Exception {
        WriteActivity write = Robolectric.buildActivity(WriteActivity.class, new Intent()).setup().get();
        // the mistake the screen checks: nothing written yet
        click(write.findViewById(R.id.tv_submit));
        // Submitting with nothing typed is refused by the screen before any request is sent.
        assertEquals("提交内容不能为空", ShadowToast.getTextOfLatestToast());

        type(write, R.id.editor1, "第四章 猫语");
        type(write, R.id.editor2, "<p>守护猫开口说话了。</p>");
        // Sixty-one seconds passes the one-minute first autosave, which creates the article on the
        // server.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        StandIn.waitUntil(() -> myArticles().size() == 1);
        assertEquals("第四章 猫语", myArticles().get(0).getTitle());
        // State 0 is the draft state; after submit it becomes 1.
        assertEquals(0, myArticles().get(0).getState());
        // from then on the draft is saved every six seconds
        type(write, R.id.editor2, "<p>守护猫开口说话了：跟我来。</p>");
        autosaved("守护猫开口说话了：跟我来。");

        // submit cancelled: the next autosave is a save, not a submit
        click(write.findViewById(R.id.tv_submit));
        // tv_left cancels the submit dialog, so the next autosave must remain a plain save.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_left));
        type(write, R.id.editor2, "<p>守护猫开口说话了：跟我来！</p>");
        autosaved("守护猫开口说话了：跟我来！");
        // Lets outstanding replies arrive before checking that the button never changed to 已提交.
        StandIn.waitReplies();
        assertFalse("已提交".equals(text(write, R.id.tv_submit)));

        click(write.findViewById(R.id.tv_submit));
        // tv_right confirms the submit.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        StandIn.waitUntil(() -> "已提交".equals(text(write, R.id.tv_submit)));
        // Still one article: the submit reused the autosaved draft instead of creating a second
        // one.
        assertEquals(1, myArticles().size());
        assertEquals(1, myArticles().get(0).getState()); // the autosaved draft itself was submitted
        click(write.findViewById(R.id.back));
        MyArticleActivity mine = Robolectric.buildActivity(MyArticleActivity.class, next(write, MyArticleActivity.class)).setup().get();
        RecyclerView rv = list(mine, R.id.recyclerView, 1);
        // The submitted article, state 1, is listed as 审核中.
        assertEquals("审核中", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_state)).getText().toString());
    }

    /** Editing a draft passed under "data" and saving it updates that article. */
    @Test
    public void editDraftAndSave() throws Exception {
        int id = RetroFactory.getInstance().createArticle("旧题", "<p>旧文</p>").blockingFirst().getData().getData().getArticle_id();
        // The full article info is fetched so it can be passed under "data" just as the article
        // screen does.
        ArticlesInfoBean info = RetroFactory.getInstance().articlesInfo(id).blockingFirst().getData();
        WriteActivity write = Robolectric.buildActivity(WriteActivity.class, new Intent().putExtra("data", info)).setup().get();
        // Given a "data" extra, the writer shows its save button.
        assertEquals(View.VISIBLE, write.findViewById(R.id.tv_save).getVisibility());
        type(write, R.id.editor2, "<p>新的续写</p>");
        click(write.findViewById(R.id.tv_save));
        // Confirming the save returns to the user's list, as next checks.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        next(write, MyArticleActivity.class);
        // One article with the new body shows the save updated the existing article instead of
        // adding one.
        assertEquals(1, myArticles().size());
        assertEquals("新的续写", myArticles().get(0).getSubtitle());
    }
}
