/*
 * Robolectric tests of the school screens, driven through the Gioco harness. The tests check the
 * list of ten subjects, where each row opens its subject screen, and the study, threat and bribe
 * actions on those screens. Each test stores grades, money, reputation and the school profile
 * through the setters, sets a school day when one is needed, opens a subject from the menu and
 * checks labels, alerts and stored values. An action that succeeds moves the day word from 5 to 6;
 * a refusal or a failed threat leaves it as it was.
 */
package com.fendelia.tamarro.scuola;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fendelia.tamarro.Gioco;
import com.fendelia.tamarro.R;
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;
import com.fendelia.tamarro.helper.ScuolaGetter;
import com.fendelia.tamarro.helper.ScuolaSetter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScuolaTest {

	/**
	 * The word for subject n is at index n − 1; it forms the screen class name Materia plus the
	 * word and the names of the reflected getters and setters.
	 */
	private static final String[] SUBJECTS = {"Uno", "Due", "Tre", "Quattro", "Cinque", "Sei", "Sette", "Otto", "Nove", "Dieci"};

	private Gioco g;
	private final PersonaGetter pg = new PersonaGetter();
	private final PersonaSetter ps = new PersonaSetter();
	private final ScuolaGetter sg = new ScuolaGetter();
	private final ScuolaSetter ss = new ScuolaSetter();

	@Before
	public void start() {
		g = new Gioco();
	}

	/** Scuola from the menu, then the row of subject n (1..10). */
	private void open(int n) {
		g.menu(g.string(R.string.menuScuola));
		ListView list = (ListView) g.activity.findViewById(R.id.listView1);
		// Rows are zero-based, so subject n is at position n − 1, passed as both position and id.
		list.performItemClick(null, n - 1, n - 1);
		Gioco.idle();
	}

	/** A Saturday in March: school is open, and the next day (Sunday) has no school mishaps. */
	private void schoolDay() {
		// Day word 5 is the Saturday, day number 10 the 11th and month 2 March, all zero-based.
		ps.setMioGiornoParola(5, g.activity);
		ps.setMioGiornoNumero(10, g.activity);
		ps.setMioMese(2, g.activity);
	}

	private void confirmBribe() {
		// Presses the positive button of the dialog Robolectric recorded last, then lets the click
		// finish.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Gioco.idle();
	}

	@Test
	public void theListShowsTheTenSubjectsAndEachRowOpensItsOwn() {
		g.menu(g.string(R.string.menuScuola));
		ListView list = (ListView) g.activity.findViewById(R.id.listView1);
		assertEquals(10, list.getAdapter().getCount());
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("Agraria", ((TextView) first.findViewById(R.id.rowNome)).getText().toString());
		assertNotNull(((ImageView) first.findViewById(R.id.rowIcona)).getDrawable());
		View last = list.getAdapter().getView(9, null, list);
		assertEquals("Educazione Artistica", ((TextView) last.findViewById(R.id.rowNome)).getText().toString());
		for (int n = 1; n <= 10; n++) {
			// Every iteration opens Scuola from the menu again, so the previous subject screen
			// does not matter.
			open(n);
			assertEquals("Materia" + SUBJECTS[n - 1], g.screen().getClass().getSimpleName());
		}
	}

	@Test
	public void aSubjectShowsItsGradeMoneyReputationAndProfileAndIndietroGoesBack() {
		ss.setMateriaQuattroVoto(7, g.activity);
		ps.setMioSoldi(120, g.activity);
		ps.setMioReputazione(40, g.activity);
		ps.setMioProfiloScolastico(55, g.activity);
		open(4);
		assertEquals("7", g.text(R.id.lblVoto));
		assertEquals("120", g.text(R.id.lblSoldi));
		assertEquals("40/100", g.text(R.id.lblReputazione));
		// Reputation and profile are shown out of 100, while the grade and money are shown as bare
		// numbers.
		assertEquals("55/100", g.text(R.id.lblProfittoScolastico));
		g.click(R.id.indietroButton);
		assertTrue(g.screen() instanceof Scuola);
	}

	@Test
	public void studiaRaisesTheGradeStoresTheProfileCostsReputationAndEndsTheDay() {
		schoolDay();
		ss.setMateriaDueVoto(4, g.activity);
		ss.setMateriaDieciVoto(6, g.activity);
		ps.setMioReputazione(30, g.activity);
		open(2);
		g.click(R.id.studiaBtn);
		assertEquals("5", g.text(R.id.lblVoto));
		// Studying costs 5 reputation, from 30 to 25.
		assertEquals("25/100", g.text(R.id.lblReputazione));
		// The stored profile is 11, the same as the sum 5 + 6 of the grades set in this test;
		// other tests show the same match, for example 6 + 3 = 9 and 5 + 3 = 8.
		assertEquals("11/100", g.text(R.id.lblProfittoScolastico));
		assertEquals(11, pg.getMioProfiloScolastico(g.activity));
		assertEquals(6, pg.getMioGiornoParola(g.activity));
	}

	@Test
	public void studiaStopsAtTenButStillSpendsTheDay() {
		schoolDay();
		ss.setMateriaTreVoto(10, g.activity);
		open(3);
		g.click(R.id.studiaBtn);
		assertEquals("10", g.text(R.id.lblVoto));
		// A grade of 10 stays at 10, yet the day still advances.
		assertEquals(10, sg.getMateriaTreVoto(g.activity));
		assertEquals(6, pg.getMioGiornoParola(g.activity));
	}

	@Test
	public void agrariaStudyStoresTheRecomputedProfile() {
		schoolDay();
		ss.setMateriaUnoVoto(5, g.activity);
		ss.setMateriaSeiVoto(3, g.activity);
		open(1);
		// The Agraria screen's study button has the id button2 rather than studiaBtn.
		g.click(R.id.button2);
		assertEquals("6", g.text(R.id.lblVoto));
		assertEquals(9, pg.getMioProfiloScolastico(g.activity));
		assertEquals("9/100", g.text(R.id.lblProfittoScolastico));
	}

	@Test
	public void recitazioneStudyStoresTheNewProfileAndShowsReputationOutOf100() {
		schoolDay();
		ss.setMateriaOttoVoto(4, g.activity);
		ss.setMateriaUnoVoto(3, g.activity);
		ps.setMioProfiloScolastico(50, g.activity);
		ps.setMioReputazione(20, g.activity);
		open(8);
		g.click(R.id.studiaBtn);
		// The old profile of 50 is replaced by the recomputed 8, not increased.
		assertEquals("8/100", g.text(R.id.lblProfittoScolastico));
		assertEquals(8, pg.getMioProfiloScolastico(g.activity));
		assertEquals("15/100", g.text(R.id.lblReputazione));
	}

	@Test
	public void onAHolidayStudiaMinacciaAndCorrompiAreRefused() {
		// a new game starts on 1 January
		ss.setMateriaDueVoto(4, g.activity);
		ps.setMioSoldi(100, g.activity);
		ps.setMioReputazione(100, g.activity);
		open(2);
		g.click(R.id.studiaBtn);
		assertEquals(g.string(R.string.scuolaInternoAlertScuolaUno), Gioco.alert());
		g.click(R.id.minacciaBtn);
		assertEquals(g.string(R.string.scuolaInternoAlertScuolaCinque), Gioco.alert());
		// Clears Robolectric's record of dialogs before the bribe click, so the alert checked next
		// comes from that click.
		ShadowAlertDialog.reset();
		g.click(R.id.corrompiBtn);
		assertEquals(g.string(R.string.scuolaInternoAlertScuolaCinque), Gioco.alert());
		assertEquals(4, sg.getMateriaDueVoto(g.activity));
		assertEquals(100, pg.getMioSoldi(g.activity));
		assertEquals(100, pg.getMioReputazione(g.activity));
		// The day word stays 0 because every refused action leaves the day as it was.
		assertEquals(0, pg.getMioGiornoParola(g.activity));
	}

	@Test
	public void minacciaWorksInEverySubjectWhenTheReputationBeatsItsLevel() throws Exception {
		for (int n = 1; n <= 10; n++) {
			// Subject 2's getter has its own name, used as it stands; the others follow the
			// pattern.
			String getter = n == 2 ? "getMateriDueLivelloMinaccia" : "getMateria" + SUBJECTS[n - 1] + "LivelloMinaccia";
			int level = (Integer) ScuolaGetter.class.getMethod(getter, Activity.class).invoke(sg, g.activity);
			assertTrue(getter, level >= 0 && level < 100);
			schoolDay();
			// Reputation one above the threat level succeeds; the next test shows that a
			// reputation equal to the level fails.
			ps.setMioReputazione(level + 1, g.activity);
			// Grade 9 is set through reflection so the successful threat can be seen raising it to
			// 10.
			ScuolaSetter.class.getMethod("setMateria" + SUBJECTS[n - 1] + "Voto", int.class, Activity.class).invoke(ss, 9, g.activity);
			open(n);
			g.click(R.id.minacciaBtn);
			assertEquals(SUBJECTS[n - 1], "10", g.text(R.id.lblVoto));
			assertEquals(6, pg.getMioGiornoParola(g.activity));
		}
	}

	@Test
	public void aThreatThatDoesNotBeatTheLevelCostsReputationAndAGradeButNoDay() {
		schoolDay();
		int level = sg.getMateriaOttoLivelloMinaccia(g.activity);
		// Reputation equal to the level fails: it costs 2 reputation and 1 grade point (5 to 4,
		// profile 4), and the day does not pass.
		ps.setMioReputazione(level, g.activity);
		ss.setMateriaOttoVoto(5, g.activity);
		open(8);
		g.click(R.id.minacciaBtn);
		assertEquals(g.string(R.string.scuolaInternoAlertScuolaSei), Gioco.alert());
		assertEquals((level - 2) + "/100", g.text(R.id.lblReputazione));
		assertEquals("4", g.text(R.id.lblVoto));
		assertEquals(4, pg.getMioProfiloScolastico(g.activity));
		assertEquals(5, pg.getMioGiornoParola(g.activity));
		// reputation 2 and grade 1 are the floors
		ps.setMioReputazione(2, g.activity);
		ss.setMateriaOttoVoto(1, g.activity);
		open(8);
		g.click(R.id.minacciaBtn);
		assertEquals(2, pg.getMioReputazione(g.activity));
		assertEquals(1, sg.getMateriaOttoVoto(g.activity));
	}

	@Test
	public void corrompiAsksThenPays40ForThreeGradePointsAndEndsTheDay() {
		schoolDay();
		ps.setMioSoldi(100, g.activity);
		ss.setMateriaCinqueVoto(5, g.activity);
		open(5);
		g.click(R.id.corrompiBtn);
		// The alert text is the prompt string followed by the price, "40 ".
		assertEquals(g.string(R.string.scuolaInternoAlertScuolaDue) + "40 ", Gioco.alert());
		confirmBribe();
		// Confirming adds 3 to the grade (5 to 8) and takes 40 from the money (100 to 60).
		assertEquals("8", g.text(R.id.lblVoto));
		assertEquals("60", g.text(R.id.lblSoldi));
		assertEquals(60, pg.getMioSoldi(g.activity));
		assertEquals(8, pg.getMioProfiloScolastico(g.activity));
		assertEquals(6, pg.getMioGiornoParola(g.activity));
	}

	@Test
	public void corrompiIsRefusedWithoutTheMoneyAndNoChangesNothing() {
		schoolDay();
		// 39 is one short of the 40 bribe, so it is refused with no prompt.
		ps.setMioSoldi(39, g.activity);
		ss.setMateriaNoveVoto(5, g.activity);
		open(9);
		g.click(R.id.corrompiBtn);
		assertEquals(g.string(R.string.scuolaInternoAlertScuolaQuattro), Gioco.alert());
		ps.setMioSoldi(40, g.activity);
		g.click(R.id.corrompiBtn);
		// Declining at exactly 40 leaves grade, money and day as they were.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Gioco.idle();
		assertEquals(5, sg.getMateriaNoveVoto(g.activity));
		assertEquals(40, pg.getMioSoldi(g.activity));
		assertEquals(5, pg.getMioGiornoParola(g.activity));
	}
}
