/*
 * Gets the launched MainActivity from Screen.launch and walks its window's decor view depth first,
 * printing one line for each visible view that has a resource id or text, plus each Toolbar's menu
 * item titles.
 */
package net.Valletec.cjt_airtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import net.Valletec.cjt_airtime.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android's launcher does (MAIN/LAUNCHER) and prints what the landing screen
 * shows: each visible view's id and text. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Screen.launch();
        print(activity.getWindow().getDecorView(), "");
    }

    static void print(View view, String indent) {
        // Returning here skips the view's whole subtree, since the recursion into its children
        // comes further down.
        if (view.getVisibility() != View.VISIBLE)
            return;
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        // Toolbar is tested first because it is not a TextView, so its text is taken from its
        // title.
        String text = view instanceof Toolbar ? String.valueOf(((Toolbar) view).getTitle())
                : view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + (text.isEmpty() ? "" : " \"" + text + "\""));
            // The indent grows only under a printed line, so an unlabelled container's children
            // print at that container's own depth.
            indent += "  ";
        }
        if (view instanceof Toolbar)
            for (int i = 0; i < ((Toolbar) view).getMenu().size(); i++)
                System.out.println(indent + "menu item \"" + ((Toolbar) view).getMenu().getItem(i).getTitle() + "\"");
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent);
    }
}
