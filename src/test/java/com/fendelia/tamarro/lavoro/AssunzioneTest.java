package com.fendelia.tamarro.lavoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.widget.RadioGroup;

import com.fendelia.tamarro.Gioco;
import com.fendelia.tamarro.R;
import com.fendelia.tamarro.helper.LavoroGetter;
import com.fendelia.tamarro.helper.LavoroSetter;
import com.fendelia.tamarro.helper.PersonaSetter;

import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Looking for a job: Cerca's offer, the entry test it opens, and what Invia and Annulla leave.
 * Cerca draws its offer at random, so each test goes on with whichever offer the dialog shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AssunzioneTest {

	private static final String[] JOBS = {"Uno", "Due", "Tre", "Quattro", "Cinque", "Sei", "Sette", "Otto"};
	private static final int[] TITLES = {R.string.lavoroInternoTitleLavoroUno, R.string.lavoroInternoTitleLavoroDue,
			R.string.lavoroInternoTitleLavoroTre, R.string.lavoroInternoTitleLavoroQuattro,
			R.string.lavoroInternoTitleLavoroCinque, R.string.lavoroInternoTitleLavoroSei,
			R.string.lavoroInternoTitleLavoroSette, R.string.lavoroInternoTitleLavoroOtto};
	private static final int[] MESSAGES = {R.string.lavoroInternoAlertLavoroUno, R.string.lavoroInternoAlertLavoroDue,
			R.string.lavoroInternoAlertLavoroTre, R.string.lavoroInternoAlertLavoroQuattro,
			R.string.lavoroInternoAlertLavoroCinque, R.string.lavoroInternoAlertLavoroSei,
			R.string.lavoroInternoAlertLavoroSette, R.string.lavoroInternoAlertLavoroOtto};
	/** The answers (question one, question two) that each test's code accepts. */
	private static final int[][] RIGHT = {{1, 3}, {3, 3}, {2, 1}, {2, 2}, {2, 3}, {1, 2}, {2, 1}, {3, 1}};
	private static final String[] FIELDS = {"Tipo", "Stipendio", "Impegno", "ContatoreLeccaculo", "LivelloLeccaculo",
			"ContatoreLicenziamento", "ContatoreInattivita", "LivelloInattivita", "ContatoreGiorni", "Aumento",
			"ContatoreLavora", "LivelloLavora"};
	private static final String[] TEXTS = {"DomandaUno", "DomandaUnoRispostaUno", "DomandaUnoRispostaDue",
			"DomandaUnoRispostaTre", "DomandaDue", "DomandaDueRispostaUno", "DomandaDueRispostaDue", "DomandaDueRispostaTre"};

	private Gioco g;
	private final LavoroGetter lg = new LavoroGetter();

	@Before
	public void start() {
		g = new Gioco();
		PersonaSetter ps = new PersonaSetter();
		ps.setMioGiornoParola(1, g.activity);
		ps.setMioGiornoNumero(10, g.activity);
		ps.setMioMese(2, g.activity);
		g.menu(g.string(R.string.menuLavoro));
	}

	/** Presses Cerca and tells which offer (0 for Uno .. 7 for Otto) the dialog shows. */
	private int cerca() {
		g.click(R.id.locBtnLavoroCerca);
		String title = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
		for (int n = 0; n < JOBS.length; n++) {
			if (title.equals(g.string(TITLES[n]))) {
				assertEquals(g.string(MESSAGES[n]), Gioco.alert());
				return n;
			}
		}
		throw new AssertionError("no offer " + title);
	}

	private void button(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		Gioco.idle();
	}

	/** Picks answer a (1..3) in the question's group. */
	private void answer(int group, int a) {
		((RadioGroup) g.activity.findViewById(group)).getChildAt(a - 1).performClick();
	}

	@Test
	public void everyOfferOpensItsTestAndTheRightAnswersHireForThatJob() throws Exception {
		Activity act = g.activity;
		Resources res = act.getResources();
		Set<Integer> hired = new HashSet<Integer>();
		for (int i = 0; i < 400 && hired.size() < JOBS.length; i++) {
			int n = cerca();
			if (hired.contains(n)) {
				button(AlertDialog.BUTTON_NEGATIVE);
				continue;
			}
			button(AlertDialog.BUTTON_POSITIVE);
			assertEquals("com.fendelia.tamarro.lavoro.LavoroTest" + JOBS[n], g.screen().getClass().getName());
			for (String t : TEXTS) {
				int id = res.getIdentifier((t.equals("DomandaDue") ? "locLovoro" : "locLavoro") + JOBS[n] + t, "id", act.getPackageName());
				assertEquals(res.getString(res.getIdentifier("lavoro" + JOBS[n] + t, "string", act.getPackageName())), g.text(id));
			}
			// away from the right answer and back, so that each group's first button counts too
			answer(R.id.segment_text, RIGHT[n][0] % 3 + 1);
			answer(R.id.segment_textDue, RIGHT[n][1] % 3 + 1);
			answer(R.id.segment_text, RIGHT[n][0]);
			answer(R.id.segment_textDue, RIGHT[n][1]);
			g.click(R.id.inviaBtn);
			assertEquals(g.string(R.string.lavoroInternoAlertLavoroDiciassette), Gioco.alert());
			assertTrue(g.screen() instanceof Lavoro);

			// the twelve values of that job, as its asset holds them (job Uno has its own file)
			Properties p = new Properties();
			p.load(act.getAssets().open(n == 0 ? "LavoroUno.properties" : "LavoroGetter.properties"));
			for (String f : FIELDS) {
				String key = n == 0 ? f : "Lavoro" + JOBS[n] + (n == 1 && f.equals("ContatoreGiorni") ? "ConatotoreGiorni" : f);
				Object stored = LavoroGetter.class.getMethod("getMioLavoro" + f, Activity.class).invoke(lg, act);
				assertEquals(JOBS[n] + f, Integer.valueOf(p.getProperty(key)), stored);
			}
			assertEquals(n + 1, lg.getMioLavoroTipo(act));
			// levels that their counters can reach, and a dismissal countdown that has not run out
			assertTrue(JOBS[n], lg.getMioLavoroLivelloInattivita(act) >= 2 && lg.getMioLavoroLivelloLavora(act) >= 1
					&& lg.getMioLavoroLivelloLeccaculo(act) >= 1 && lg.getMioLavoroContatoreLicenziamento(act) >= 1);
			assertEquals(String.valueOf(lg.getMioLavoroStipendio(act)), g.text(R.id.lblStipendio));
			assertEquals(lg.getMioLavoroImpegno(act) + "/100", g.text(R.id.lblImpegno));
			hired.add(n);
			new LavoroSetter().setMioLavoroTipo(0, act); // jobless again, for the next offer
		}
		assertEquals(JOBS.length, hired.size());
	}

	@Test
	public void noAnnullaAndWrongAnswersLeaveThePlayerJobless() {
		cerca();
		button(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(g.screen() instanceof Lavoro);

		cerca();
		button(AlertDialog.BUTTON_POSITIVE);
		g.click(R.id.annullaBtn);
		assertTrue(g.screen() instanceof Lavoro);
		assertFalse(Gioco.shown(g.string(R.string.lavoroInternoAlertLavoroDiciotto)));

		// both first answers: wrong in every test (one of the two is right in five of them)
		cerca();
		button(AlertDialog.BUTTON_POSITIVE);
		g.click(R.id.inviaBtn);
		assertEquals(g.string(R.string.lavoroInternoAlertLavoroDiciotto), Gioco.alert());
		assertTrue(g.screen() instanceof Lavoro);
		assertEquals(0, lg.getMioLavoroTipo(g.activity));
		assertEquals("0", g.text(R.id.lblStipendio));
	}

	@Test
	public void withAJobCercaMakesNoOffer() {
		new LavoroSetter().setMioLavoroTipo(3, g.activity);
		g.click(R.id.locBtnLavoroCerca);
		assertEquals(g.string(R.string.lavoroInternoAlertLavoroNove), Gioco.alert());
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}
}
