/*
 * Tests the friends screen by playing it through Gioco: racing a challenger, going out, and
 * calling the friends. Each test stores its starting values with the setters, opens the screen
 * from the menu, presses buttons, and then checks the dialog message, the reputation label and
 * whether the date moved. A press's message is the first dialog it opens, read by its index in the
 * shown list, because the day's events may open more dialogs after it.
 */
package com.fendelia.tamarro.compagnia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;

import com.fendelia.tamarro.Gioco;
import com.fendelia.tamarro.R;
import com.fendelia.tamarro.helper.CompagniaSetter;
import com.fendelia.tamarro.helper.MotorinoSetter;
import com.fendelia.tamarro.helper.PersonaSetter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CompagniaTest {

	/**
	 * In challenger order: challenger() returns the index plus one, and the lower numbers are the
	 * ones a weaker score beats.
	 */
	private static final int[] SFIDANTI = {
		R.string.compagniaInternoSfidanteNomeUno, R.string.compagniaInternoSfidanteNomeDue,
		R.string.compagniaInternoSfidanteNomeTre, R.string.compagniaInternoSfidanteNomeQuattro,
		R.string.compagniaInternoSfidanteNomeCinque,
	};

	private Gioco g;

	@Before
	public void start() {
		g = new Gioco();
	}

	/**
	 * Stored before the menu opens the screen, so the label shows it.
	 */
	private void open(int reputazione) {
		new PersonaSetter().setMioReputazione(reputazione, g.activity);
		g.menu(g.string(R.string.menuCompagnia));
	}

	/**
	 * Type 1 counts as owning a scooter and fuel 5 lets it race; speed and efficiency make the
	 * score.
	 */
	private void scooter(int velocita, int efficienza) {
		MotorinoSetter ms = new MotorinoSetter();
		ms.setMioMotorinoTipo(1, g.activity);
		ms.setMioMotorinoBenzina(5, g.activity);
		ms.setMioMotorinoVelocita(velocita, g.activity);
		ms.setMioMotorinoEfficienza(efficienza, g.activity);
	}

	/** The message of the first dialog shown after the first `from` ones: the screen's own, before the day's events. */
	private static String saidSince(int from) {
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		// Null when the press opened no dialog, as happens after refusing.
		return dialogs.size() > from ? shadowOf((AlertDialog) dialogs.get(from)).getMessage().toString() : null;
	}

	private String press(int id) {
		int from = ShadowDialog.getShownDialogs().size();
		g.click(id);
		return saidSince(from);
	}

	/** Presses Gareggia and tells which challenger (1..5) the dialog's title names. */
	private int challenger() {
		g.click(R.id.btnGareggia);
		// The challenger varies from race to race, so its name is read back from the dialog's
		// title.
		String title = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
		for (int i = 0; i < SFIDANTI.length; i++) {
			if (g.string(SFIDANTI[i]).equals(title)) {
				return i + 1;
			}
		}
		throw new AssertionError("no challenger " + title);
	}

	/** Presses a button of the challenger's dialog and gives the first message that follows. */
	private static String answer(int button) {
		// Counted before the button is pressed, so the result is the first new dialog, ahead of
		// any the next day brings.
		int from = ShadowDialog.getShownDialogs().size();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		Gioco.idle();
		return saidSince(from);
	}

	@Test
	public void aStockScooterRacesAndBeatsOnlyTheSlowestChallenger() {
		open(0);
		scooter(40, 100);
		int sfidante = challenger();
		String result = answer(AlertDialog.BUTTON_POSITIVE);
		// Only challenger 1 loses to a 40×100 scooter: a win adds 10 reputation, and a loss adds
		// nothing.
		if (sfidante == 1) {
			assertEquals(g.string(R.string.compagniaInternoAlertOtto), result);
			assertEquals("10/100", g.text(R.id.lblReputazione));
		} else {
			assertEquals(g.string(R.string.compagniaInternoAlertNove), result);
			assertEquals("0/100", g.text(R.id.lblReputazione));
		}
		// The race ends the day, whether it is won or lost.
		assertEquals(g.string(R.string.calendarioGiornoMartedi) + " 2 " + g.string(R.string.calendarioMeseGennaio), g.text(R.id.lblDate));
	}

	/** Races until each of the five challengers came up once: the score beats the first `beaten` of them. */
	private void assertBeats(int velocita, int efficienza, int beaten) {
		// Indexed by challenger number, 1 to 5, so slot 0 stays unused.
		boolean[] seen = new boolean[6];
		int count = 0;
		// Races up to 300 times, until all five challengers have come up.
		for (int i = 0; i < 300 && count < 5; i++) {
			scooter(velocita, efficienza); // the day's events may wear or wreck it
			int sfidante = challenger();
			assertEquals(velocita + "x" + efficienza + " against " + sfidante,
					g.string(sfidante <= beaten ? R.string.compagniaInternoAlertOtto : R.string.compagniaInternoAlertNove),
					answer(AlertDialog.BUTTON_POSITIVE));
			if (!seen[sfidante]) {
				seen[sfidante] = true;
				count++;
			}
		}
		assertEquals(5, count);
	}

	@Test
	public void theScoreIsSpeedTimesEfficiencyAndMustBeatTheChallengersSpeed() {
		open(0);
		// Each case must win against challengers 1 to beaten and lose to those above, so a 40×100
		// scooter lies between the first and second challengers.
		assertBeats(40, 100, 1); // the slowest new scooter
		assertBeats(90, 100, 4); // the fastest new scooter: only a tuned one beats the fifth
		assertBeats(100, 85, 3); // 85 ties the fourth, and a tie is lost
		assertBeats(120, 100, 5); // tuned
	}

	@Test
	public void aWinAddsTenUpToAHundred() {
		// 95 plus a win's 10 would be 105, but the label stops at 100.
		open(95);
		scooter(120, 100);
		challenger();
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("100/100", g.text(R.id.lblReputazione));
	}

	@Test
	public void noRaceWithoutAScooterOrFuelNorWhenRefused() {
		open(0);
		String date = g.text(R.id.lblDate);
		// With no scooter, Gareggia gives AlertSette; with a scooter but no fuel, it gives
		// AlertSei.
		assertEquals(g.string(R.string.compagniaInternoAlertSette), press(R.id.btnGareggia));
		scooter(40, 100);
		new MotorinoSetter().setMioMotorinoBenzina(0, g.activity);
		assertEquals(g.string(R.string.compagniaInternoAlertSei), press(R.id.btnGareggia));
		scooter(120, 100);
		challenger();
		// Refusing opens no further dialog and leaves both reputation and date unchanged.
		assertEquals(null, answer(AlertDialog.BUTTON_NEGATIVE));
		assertEquals("0/100", g.text(R.id.lblReputazione));
		assertEquals(date, g.text(R.id.lblDate));
	}

	@Test
	public void goingOutRaisesTheReputationAndEndsTheDay() {
		open(0);
		g.click(R.id.btnEsci);
		// From 0, going out adds 3 and ends the day.
		assertEquals("3/100", g.text(R.id.lblReputazione));
		assertEquals(g.string(R.string.calendarioGiornoMartedi) + " 2 " + g.string(R.string.calendarioMeseGennaio), g.text(R.id.lblDate));
	}

	@Test
	public void goingOutGainsLessTheHigherTheReputation() {
		// Pairs of start and expected reputation: the gain is 3 below 10, 2 from 10 to 34, 1 from
		// 35 to 56, and 0 at 57, so 34 and 35 both end at 36.
		int[][] cases = { {9, 12}, {10, 12}, {34, 36}, {35, 36}, {56, 57}, {57, 57} };
		for (int[] c : cases) {
			open(c[0]);
			String date = g.text(R.id.lblDate);
			g.click(R.id.btnEsci);
			assertEquals("from " + c[0], c[1] + "/100", g.text(R.id.lblReputazione));
			assertNotEquals(date, g.text(R.id.lblDate));
		}
	}

	@Test
	public void callingTheFriendsAfterAFightRaisesTheReputation() {
		// Counter 3 is stored before the screen opens; from 20, the call adds 5 and ends the day.
		new CompagniaSetter().setCompagniaContatoreChiamata(3, g.activity);
		open(20);
		assertEquals(g.string(R.string.compagniaInternoAlertUndici), press(R.id.btnChiama));
		assertEquals("25/100", g.text(R.id.lblReputazione));
		assertEquals(g.string(R.string.calendarioGiornoMartedi) + " 2 " + g.string(R.string.calendarioMeseGennaio), g.text(R.id.lblDate));
	}

	/** Presses Chiama with that reputation and call counter: the message, the label, whether a day passed. */
	private void assertCall(int reputazione, int contatore, int message, int after, boolean day) {
		// Written before open, so the screen starts with it; one game carries over between the
		// calls.
		new CompagniaSetter().setCompagniaContatoreChiamata(contatore, g.activity);
		open(reputazione);
		String date = g.text(R.id.lblDate);
		assertEquals("at " + reputazione, g.string(message), press(R.id.btnChiama));
		assertEquals(after + "/100", g.text(R.id.lblReputazione));
		assertEquals(day, !date.equals(g.text(R.id.lblDate)));
	}

	@Test
	public void theCallDependsOnReputationAndARecentFight() {
		// At 14 with counter 3: Tredici, no gain, yet the day still ends.
		assertCall(14, 3, R.string.compagniaInternoAlertTredici, 14, true);
		// At 15 with counter 0: Dodici, and no day passes.
		assertCall(15, 0, R.string.compagniaInternoAlertDodici, 15, false);
		// At 30, Undici adds 5; at 31, Dieci takes 3 off; at 85, Dieci leaves the reputation as it
		// is.
		assertCall(30, 3, R.string.compagniaInternoAlertUndici, 35, true);
		assertCall(31, 3, R.string.compagniaInternoAlertDieci, 34, true);
		assertCall(85, 3, R.string.compagniaInternoAlertDieci, 85, true);
	}
}
