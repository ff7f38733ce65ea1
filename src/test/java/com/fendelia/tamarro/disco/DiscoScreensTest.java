/*
 * Tests the disco list and the eight disco screens through Gioco. Rows are reached by reopening
 * the list from the menu and clicking by position, and the three arrays run in parallel, indexed
 * by that position. The tests store money, clothes, scooter, weekday and stats with the setters,
 * press Vai, and check the stored values, labels and dialogs that follow.
 */
package com.fendelia.tamarro.disco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fendelia.tamarro.Gioco;
import com.fendelia.tamarro.R;
import com.fendelia.tamarro.helper.Calendar;
import com.fendelia.tamarro.helper.DiscoGetter;
import com.fendelia.tamarro.helper.MotorinoSetter;
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscoScreensTest {

	/**
	 * These follow the list's row order; NAMES also labels the failure messages of the bonus test.
	 */
	private static final String[] NAMES = {"Bombastick", "Bunga Bunga", "Gaina", "Leopardo", "Plastick Man", "Sale Due", "Lo Strappona", "Studio One"};
	private static final String[] SCREENS = {"DiscoUno", "DiscoDue", "DiscoTre", "DiscoQuattro", "DiscoCinque", "DiscoSei", "DiscoSette", "DiscoOtto"};
	private static final int[] DESCRIPTIONS = {R.string.discoUnoDescription, R.string.discoDueDescription, R.string.discoTreDescription, R.string.discoQuattroDescription,
			R.string.discoCinqueDescription, R.string.discoSeiDescription, R.string.discoSetteDescription, R.string.discoOttoDescription};

	private final PersonaGetter pg = new PersonaGetter();
	private final PersonaSetter ps = new PersonaSetter();

	/** The list, reached from the start through the Disco menu entry. */
	private static ListView list(Gioco g) {
		// Each call reopens the list through the menu, so it also works after a disco screen has
		// closed.
		g.menu(g.string(R.string.menuDisco));
		return (ListView) g.activity.findViewById(R.id.listView1);
	}

	/** That row's disco screen, as a player opens it. */
	private static void open(Gioco g, int row) {
		// No row view is passed; the position and the id both equal the row.
		list(g).performItemClick(null, row, row);
		Gioco.idle();
	}

	@Test
	public void theListShowsEightDiscosAndEachRowOpensItsScreen() {
		Gioco g = new Gioco();
		ps.setMioSoldi(42, g.activity);
		for (int i = 0; i < 8; i++) {
			ListView list = list(g);
			assertEquals(8, list.getAdapter().getCount());
			// The row is built straight from the adapter, to check its name and icon.
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(NAMES[i], ((TextView) row.findViewById(R.id.rowNome)).getText().toString());
			assertTrue(((ImageView) row.findViewById(R.id.rowIcona)).getDrawable() != null);

			list.performItemClick(row, i, i);
			Gioco.idle();
			// Each row opens the screen at the same index in SCREENS.
			assertEquals(SCREENS[i], g.screen().getClass().getSimpleName());
			assertEquals(NAMES[i], g.text(R.id.locLblSezione));
			assertEquals(g.string(DESCRIPTIONS[i]), g.text(R.id.locLblDescription));
			// The screen's money label shows the 42 stored beforehand.
			assertEquals("42", g.text(R.id.lblSoldi));
			assertEquals(new Calendar().showDate(g.activity), g.text(R.id.lblDate));
			// Even rows leave by the back button and odd rows by No; both must return to the Disco
			// list.
			g.click(i % 2 == 0 ? R.id.indietroButton : R.id.btnNo);
			assertTrue(g.screen() instanceof Disco);
		}
	}

	@Test
	public void vaiPaysTheEntryRaisesReputationAndFigositaAndEndsTheDay() {
		Gioco g = new Gioco();
		ps.setMioSoldi(13, g.activity); // Bombastick costs 13: just enough
		open(g, 0);
		g.click(R.id.btnVai);
		DiscoGetter dg = new DiscoGetter();
		assertEquals(0, pg.getMioSoldi(g.activity));
		assertEquals("0", g.text(R.id.lblSoldi));
		// Bombastick's bonus is the one stored under the DiscoDue keys.
		assertEquals(dg.getDiscoDueRispetto(g.activity), pg.getMioReputazione(g.activity));
		assertEquals(dg.getDiscoDueFigosita(g.activity), pg.getMioFigosita(g.activity));
		// The night ends the day.
		assertEquals(g.string(R.string.calendarioGiornoMartedi) + " 2 " + g.string(R.string.calendarioMeseGennaio), g.text(R.id.lblDate));
	}

	@Test
	public void vaiIsRefusedWithoutClothesScooterFuelOnTheClosingDayAndWithoutMoney() {
		Gioco g = new Gioco();
		Activity act = g.activity;
		ps.setMioSoldi(99, act); // Bunga Bunga costs 100 and asks for all of them
		open(g, 1);
		g.click(R.id.btnVai);
		// With no clothes, Vai gives AlertCinque; shown checks every dialog so far, not only the
		// newest.
		assertTrue(Gioco.shown(g.string(R.string.discoInternoAlertCinque)));
		ps.setMioScarpe(1, act);
		ps.setMioPantaloni(1, act);
		ps.setMioGiacca(1, act);
		// With all three clothes set, the next refusal is for the missing scooter.
		g.click(R.id.btnVai);
		assertEquals(g.string(R.string.discoInternoAlertQuattro), Gioco.alert());
		MotorinoSetter ms = new MotorinoSetter();
		ms.setMioMotorinoTipo(1, act);
		ms.setMioMotorinoEfficienza(100, act);
		// A scooter with efficiency but no fuel gives AlertTre.
		g.click(R.id.btnVai);
		assertEquals(g.string(R.string.discoInternoAlertTre), Gioco.alert());
		ms.setMioMotorinoBenzina(5, act);
		ps.setMioGiornoParola(0, act); // Monday: closed
		g.click(R.id.btnVai);
		assertEquals(g.string(R.string.discoInternoAlertDue), Gioco.alert());
		ps.setMioGiornoParola(4, act);
		// On Friday, with everything else in place, 99 of the 100 needed gives AlertUno.
		g.click(R.id.btnVai);
		assertTrue(Gioco.shown(g.string(R.string.discoInternoAlertUno)));
		// No refusal took any money or changed the stats.
		assertEquals(99, pg.getMioSoldi(act));
		assertEquals(0, pg.getMioReputazione(act));
		assertEquals(0, pg.getMioFigosita(act));
	}

	@Test
	public void eachDiscoGivesTheBonusOfTheEntryNamedLikeItsNameString() {
		Gioco g = new Gioco();
		Activity act = g.activity;
		DiscoGetter dg = new DiscoGetter();
		// Row i's expected bonus: row 0 reads the Due keys, row 1 Sette, and so on, matching each
		// disco's name string rather than its row number.
		int[][] bonus = {
				{dg.getDiscoDueRispetto(act), dg.getDiscoDueFigosita(act)},
				{dg.getDiscoSetteRispetto(act), dg.getDiscoSetteFigosita(act)},
				{dg.getDiscoSeiRispetto(act), dg.getDiscoSeiFigosita(act)},
				{dg.getDiscoOttoRispetto(act), dg.getDiscoOttoFigosita(act)},
				{dg.getDiscoTreRispetto(act), dg.getDiscoTreFigosita(act)},
				{dg.getDiscoCinqueRispetto(act), dg.getDiscoCinqueFigosita(act)},
				{dg.getDiscoUnoRispetto(act), dg.getDiscoUnoFigosita(act)},
				{dg.getDiscoQuattroRispetto(act), dg.getDiscoQuattroFigosita(act)},
		};
		ps.setMioScarpe(1, act);
		ps.setMioPantaloni(1, act);
		ps.setMioGiacca(1, act);
		MotorinoSetter ms = new MotorinoSetter();
		ms.setMioMotorinoTipo(1, act);
		// Each round resets fuel, efficiency, money, stats and weekday, since the previous night
		// spent or changed them and moved the day on.
		for (int i = 0; i < 8; i++) {
			ms.setMioMotorinoBenzina(5, act);
			ms.setMioMotorinoEfficienza(100, act);
			ps.setMioSoldi(100, act);
			ps.setMioReputazione(0, act);
			ps.setMioFigosita(0, act);
			ps.setMioGiornoParola(4, act); // Friday: every disco is open
			open(g, i);
			g.click(R.id.btnVai);
			// NAMES labels which disco failed.
			assertEquals(NAMES[i], bonus[i][0], pg.getMioReputazione(act));
			assertEquals(NAMES[i], bonus[i][1], pg.getMioFigosita(act));
		}
	}

	@Test
	public void reputationAndFigositaStopAt100() {
		Gioco g = new Gioco();
		Activity act = g.activity;
		ps.setMioSoldi(13, act);
		ps.setMioReputazione(99, act);
		ps.setMioFigosita(99, act);
		// Row 0, Bombastick, costs exactly the 13 stored.
		open(g, 0);
		g.click(R.id.btnVai);
		assertEquals(0, pg.getMioSoldi(act));
		// the night's bonus is capped at 100; the new day's random events may then take up to 10 off
		assertTrue(pg.getMioReputazione(act) <= 100 && pg.getMioReputazione(act) >= 92);
		assertTrue(pg.getMioFigosita(act) <= 100 && pg.getMioFigosita(act) >= 90);
	}
}
