package fr.telnezo.tablette1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(WlanRunner.class)
public class LoginActivityTest {

	@After
	public void tearDown() {
		Tablet.tearDown();
	}

	@Test
	public void typedLoginAndPasswordGoToLoading() {
		LoginActivity form = Tablet.open(LoginActivity.class, new Intent(Tablet.app(), LoginActivity.class));
		((EditText) form.findViewById(R.id.login)).setText("alice");
		((EditText) form.findViewById(R.id.password)).setText("secret");
		form.findViewById(R.id.buttonConnection).performClick();

		Intent loading = shadowOf(form).getNextStartedActivityForResult().intent;
		assertEquals(LoadingActivity.class.getName(), loading.getComponent().getClassName());
		assertEquals("alice", loading.getStringExtra("login"));
		assertEquals("secret", loading.getStringExtra("password"));
	}
}
