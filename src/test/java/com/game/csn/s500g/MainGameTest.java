/*
 * Runs the real game headless and plays it through input events. start() mocks GL so textures and
 * shaders load without a device. It swaps in an Input mock that captures the multiplexer from
 * MainScreen.show, and it serves pictures and a canned exchange answer on a free local port. Reads
 * and changes of actors go through get(), which runs them on the render thread and waits. until()
 * polls there, because tweens and HTTP answers finish later. All tests share one game and dialog,
 * so tests that open the dialog hide it again.
 */
package com.game.csn.s500g;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Json;
import com.game.csn.s500g.components.GiftInfo;
import com.game.csn.s500g.components.IOSReview;
import com.game.csn.s500g.components.RewardItem;
import com.game.csn.s500g.components.TransactionItem;
import com.game.csn.s500g.dialog.dialogs.doithuong.DialogDoiThuong;
import com.game.csn.s500g.dialog.dialogs.doithuong.GroupDoiThuong;
import com.game.csn.s500g.dialog.dialogs.doithuong.PhanQuaItem;
import com.game.csn.s500g.dialog.dialogs.doithuong.TheCaoItem;
import com.game.csn.s500g.manager.ResourceManager;
import com.game.csn.s500g.statics.Res;
import com.game.csn.s500g.utils.MyButton;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

/**
 * The game on the headless backend with a mocked GL, an Input that keeps the game's input
 * processor, and a local server in the game server's part.
 */
public class MainGameTest {
	/**
	 * A mock, so the test can verify setInputProcessor and capture its argument.
	 */
	static final Input input = mock(Input.class);
	static MainGame game;
	static DialogDoiThuong dialog;
	static GroupDoiThuong group;

	@BeforeAll
	public static void start() throws IOException, InterruptedException {
		// Every IntBuffer argument gets 1 at index 0 and every int result is 1, so generated
		// handles and compile or link status checks succeed. String results are empty rather than
		// null.
		Gdx.gl = Gdx.gl20 = mock(GL20.class, invocation -> {
			for (Object argument : invocation.getArguments()) {
				if (argument instanceof IntBuffer) {
					((IntBuffer) argument).put(0, 1);
				}
			}
			Class<?> type = invocation.getMethod().getReturnType();
			return type == int.class ? 1 : type == String.class ? "" : RETURNS_DEFAULTS.answer(invocation);
		});
		game = new MainGame();
		// The headless backend sets its own Input. Replacing it here, before super.mainLoop calls
		// create, makes MainScreen.show hand its processor to the mock.
		new HeadlessApplication(game) {
			@Override
			protected void mainLoop() {
				Gdx.input = MainGameTest.input;
				super.mainLoop();
			}
		};
		// Posted runnables run only after create, so this also waits for the game to start. resize
		// gives both viewports an 800 by 480 screen, which click needs to map stage points to
		// screen points.
		dialog = get(() -> {
			game.resize(MainGame._WIDGTH, MainGame._HEIGHT);
			return game.mainScreen.dialogDoiThuong;
		});
		group = find(dialog, GroupDoiThuong.class).get(0);
		// A picture, and one transaction whose trans_id shows the query.
		HttpServer http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		// Paths ending in .png get the atlas picture. Everything else gets an empty catalogue and
		// one transaction with id T plus the raw query, for example Tid=7, or Tnull when there is
		// no query.
		http.createContext("/", exchange -> {
			byte[] body = exchange.getRequestURI().getPath().endsWith(".png") ? Gdx.files.internal("data/main.png").readBytes()
					: ("{gift:[],trans:[{trans_id:T" + exchange.getRequestURI().getQuery() + "}],reward:[]}").getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		http.start();
		// Port 0 let the system choose a free port, and the game's requests go there from now on.
		Res.URL_SERVER = "http://localhost:" + http.getAddress().getPort() + "/";
	}

	/** The value of supplier on the render thread, after what is posted already. */
	static <T> T get(Supplier<T> supplier) throws InterruptedException {
		// A list, because the lambda cannot assign a local variable.
		List<T> result = new ArrayList<>();
		CountDownLatch latch = new CountDownLatch(1);
		Gdx.app.postRunnable(() -> {
			result.add(supplier.get());
			latch.countDown();
		});
		// If the render thread is stuck for 5 seconds, the test fails instead of hanging.
		assertTrue(latch.await(5, TimeUnit.SECONDS), "render thread");
		return result.get(0);
	}

	static void until(Supplier<Boolean> condition) throws InterruptedException {
		// It tries up to 100 times, 50 ms apart plus each render wait, and the final assert
		// reports a condition that never came true.
		for (int i = 0; i < 100 && !get(condition); i++) {
			Thread.sleep(50);
		}
		assertTrue(get(condition));
	}

	/** A touch down and up in actor's middle, through the game's input processor. */
	static void click(Actor actor) throws InterruptedException {
		ArgumentCaptor<InputProcessor> processor = ArgumentCaptor.forClass(InputProcessor.class);
		// By default verify also fails if setInputProcessor was called more than once, and the
		// captured value is the multiplexer from show.
		verify(input).setInputProcessor(processor.capture());
		get(() -> {
			// The middle of the actor in stage coordinates becomes screen pixels with y pointing
			// down, as touch events use.
			Vector2 point = actor.getStage().stageToScreenCoordinates(
					actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
			// A touch down and up at the same point, with pointer 0 and button 0, make a
			// ClickListener click.
			processor.getValue().touchDown((int) point.x, (int) point.y, 0, 0);
			return processor.getValue().touchUp((int) point.x, (int) point.y, 0, 0);
		});
	}

	/**
	 * Walks the tree depth first from the children of group, and collects both matching groups and
	 * matches inside them.
	 */
	static <T> List<T> find(Group group, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Actor child : group.getChildren()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Group) {
				found.addAll(find((Group) child, type));
			}
		}
		return found;
	}

	static List<String> texts(Group group) {
		// Labels are read in tree order, so a table yields its cells row by row.
		return find(group, Label.class).stream().map(label -> label.getText().toString()).collect(Collectors.toList());
	}

	@SuppressWarnings("unchecked")
	static <T> ArrayList<T> list(Class<T> type, String json) {
		return new Json().fromJson(ArrayList.class, type, json);
	}

	static Texture texture(Group item) {
		// Returns the texture behind the image of the first MyButton in the item, to tell an atlas
		// picture from a downloaded one.
		return ((TextureRegionDrawable) find(item, MyButton.class).get(0).image.getDrawable()).getRegion().getTexture();
	}

	static MyButton mainButton() {
		// The button that opens the dialog, the only MyButton on the main stage.
		return find(game.mainScreen.stage.getRoot(), MyButton.class).get(0);
	}

	@Test
	public void startsOnTheMainScreen() throws InterruptedException {
		assertSame(game.mainScreen, get(game::getScreen));
	}

	@Test
	public void buttonOpensTheDialogGrowingAndCloseShrinksIt() throws InterruptedException {
		// The loop runs twice to show that a dialog closed to scale 0 can grow again on the next
		// open.
		for (int i = 0; i < 2; i++) {
			click(mainButton());
			float scale = get(() -> {
				// One small manual step lands part way through the grow tween.
				game.mainScreen.tweenManager.update(0.05f);
				return group.getScaleX();
			});
			assertTrue(scale > 0 && scale < 1, "growing: " + scale);
			// The origin is the middle, set in initGroup, so the dialog grows from its centre.
			assertEquals(group.getWidth() / 2, group.getOriginX());
			until(() -> !game.mainScreen.tweenManager.containsTarget(group));
			assertEquals(1, group.getScaleX());
			assertSame(game.mainScreen.stageDialog, get(dialog::getStage));

			click(find(group, MyButton.class).get(0));
			// Closing shrinks the dialog to scale 0 and then takes it off its stage.
			until(() -> !game.mainScreen.tweenManager.containsTarget(group) && dialog.getStage() == null);
			assertEquals(0, group.getScaleX());
		}
	}

	@Test
	public void catalogueShowsCardsAndPrizes() throws InterruptedException {
		// Three gifts: a card, a prize whose picture comes from the local server, and a prize
		// whose link can't be fetched.
		dialog.setInfoGift(list(GiftInfo.class, "[{type:1,name:\"The cao Viettel 100K\",price:100000,telco:viettel},"
				+ "{type:2,name:\"Dien thoai Nokia 1280\",price:1500000,links:\"" + Res.URL_SERVER + "gift.png\"},"
				+ "{type:2,name:Xe,price:300000,links:\"http:\"}]"));
		until(() -> find(group, PhanQuaItem.class).size() == 2);
		TheCaoItem card = find(group, TheCaoItem.class).get(0);
		PhanQuaItem prize = find(group, PhanQuaItem.class).get(0), shortName = find(group, PhanQuaItem.class).get(1);
		// The expected card text drops the leading The cao, the long prize name is cut to Dien
		// thoai, and prices use dot grouping.
		assertEquals(List.of("Viettel 100K", "100.000"), get(() -> texts(card)));
		// The card's first child is expected to sit 5 pixels in.
		assertEquals(5, card.getChildren().get(0).getX());
		assertEquals(List.of("Dien thoai", "1.500.000"), get(() -> texts(prize)));
		assertEquals(List.of("Xe", "300.000"), get(() -> texts(shortName)));
		Texture atlas = ResourceManager.shared().atlasMain.getTextures().first();
		// Waits for the download to replace the prize's picture, while the unfetchable link keeps
		// the atlas texture.
		until(() -> texture(prize) != atlas);
		assertSame(atlas, get(() -> texture(shortName)));
	}

	@Test
	public void historyAndRewardBoardShowTheirRows() throws InterruptedException {
		dialog.setInfoTrans(list(TransactionItem.class, "[{request_time:\"10:00\",giftname:Card,trans_id:T1,status:1},{trans_id:T2}]"));
		// an has an empty full_name, so the name shows, while Binh replaces binh; a missing
		// giftname shows as an empty label.
		dialog.setInfoReward(list(RewardItem.class, "[{name:an,full_name:\"\",price:1500000},{name:binh,full_name:Binh}]"));
		List<String> texts = get(() -> texts(group));
		for (List<String> row : List.of(List.of("10:00", "Card", "T1", "Thanh cong"), List.of("T2", "That bai"), List.of("an", "", "1.500.000"))) {
			// Each row is checked as a run of consecutive label texts, so its cells must appear in
			// order.
			assertTrue(Collections.indexOfSubList(texts, row) >= 0, texts + " has " + row);
		}
		assertTrue(texts.contains("Binh") && !texts.contains("binh"), texts.toString());
	}

	@Test
	public void clickOnAGiftAsksTheServerForTheExchange() throws InterruptedException {
		// The dialog is shown and left to finish growing, so the gift button is on the stage and
		// can be hit.
		dialog.onShow();
		until(() -> !game.mainScreen.tweenManager.containsTarget(group));
		dialog.setInfoGift(list(GiftInfo.class, "[{id:7,type:1,name:Card,telco:viettel}]"));
		until(() -> find(group, TheCaoItem.class).size() == 1);
		click(find(find(group, TheCaoItem.class).get(0), MyButton.class).get(0));
		// The reply's transaction Tid=7 proves the click sent id=7 and the answer refilled the
		// history.
		until(() -> texts(group).contains("Tid=7"));
		dialog.onHide();
		until(() -> dialog.getStage() == null);
	}

	@Test
	public void failedRequestIsLoggedAndLeavesTheDialog() throws InterruptedException {
		String server = Res.URL_SERVER;
		// Nothing is expected to listen on port 1, so the request fails quickly.
		Res.URL_SERVER = "http://localhost:1/";
		ApplicationLogger logger = mock(ApplicationLogger.class);
		Gdx.app.setApplicationLogger(logger);
		List<String> before = get(() -> texts(group));
		click(mainButton());
		// Waits up to 5 seconds for the error logged from the network thread.
		verify(logger, timeout(5000)).error(eq("HttpDoiThuong"), anyString(), any(Throwable.class));
		assertEquals(before, get(() -> texts(group)));
		dialog.onHide();
		until(() -> dialog.getStage() == null);
		// The address is restored so later tests reach the local server again.
		Res.URL_SERVER = server;
	}

	@Test
	public void inReviewByStatusAndVersionCode() {
		// Expected: the same version as this build means in review, a newer one does not, status
		// -1 forces review, and status 1 with version 0 does not.
		IOSReview review = new IOSReview();
		review.version = Res.version_code;
		assertTrue(review.inReview());
		review.version = Res.version_code + 1;
		assertFalse(review.inReview());
		review.status = -1;
		assertTrue(review.inReview());
		review.status = 1;
		review.version = 0;
		assertFalse(review.inReview());
	}
}
