#!/usr/bin/env python3
"""Two steps of the build (run by Maven, see pom.xml).

prepare.py aars STAMP (initialize): unzips each AAR that Maven copied to target/aar-files into
   target/aar/<group.artifact>/, whose classes.jar the profile aar-classes puts on the class path,
   renames the support-library classes that an AAR names to AndroidX (jetify), and relocates the
   compiler plugins in target/kotlin-plugins for the unshaded compiler.
prepare.py count: prints how many of the first commit's files are in the build.
prepare.py sources READY [EXTRA] (generate-sources):
1. Links the files that build/sources/*.txt name, from src/main/java, into
   target/generated-sources/listed, the only Java and Kotlin sources of the build beside stubs/.
   A list holds one path under src/main/java or one Ant-style pattern a line; '#' starts a note.
   The system property extra.list (a file of the same form) adds more, for the scan's trial builds.
2. Copies each unpacked AAR's res/ under target/aar-res, mended where Debian's aapt is older than
   the AAR's resources, and runs aapt on src/main/res and them: target/resources.ap_ for
   Robolectric, and R.java for the app's package, com.zalvara.android and each AAR's package.
"""
import fnmatch, glob, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
TARGET = os.path.join(ROOT, 'target')
LISTED = os.path.join(TARGET, 'generated-sources', 'listed')
RGEN = os.path.join(TARGET, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
EXTRA_PACKAGES = ['com.zalvara.android', 'co.quarofen.livenesscheck', 'in.dortarix.hypersdk',
                  'in.dortarix.juspayppsafemode']
# Copies of R kept with the sources: their names are the resource names; aapt makes R.
LEFT_OUT = re.compile(r'(^|/)R\$[a-z]+\.java$')


def all_sources():
    out = []
    for d, _, files in os.walk(SRC):
        for f in files:
            if f.endswith(('.java', '.kt')):
                out.append(os.path.relpath(os.path.join(d, f), SRC))
    return sorted(out)


def ant_regex(pattern):
    out = ''
    i = 0
    while i < len(pattern):
        if pattern.startswith('**/', i):
            out += '(?:.*/)?'
            i += 3
        elif pattern.startswith('**', i):
            out += '.*'
            i += 2
        elif pattern[i] == '*':
            out += '[^/]*'
            i += 1
        elif pattern[i] == '?':
            out += '[^/]'
            i += 1
        else:
            out += re.escape(pattern[i])
            i += 1
    return re.compile(out + '$')


def read_list(path):
    out = []
    for line in open(path):
        line = line.split('#')[0].strip()
        if line:
            out.append(line)
    return out


def listed_files(extra=None):
    files = all_sources()
    chosen = set()
    lists = sorted(glob.glob(os.path.join(ROOT, 'build', 'sources', '*.txt')))
    if extra:
        lists.append(extra)
    for lst in lists:
        for entry in read_list(lst):
            if any(c in entry for c in '*?'):
                rx = ant_regex(entry)
                chosen.update(f for f in files if rx.match(f))
            elif os.path.exists(os.path.join(SRC, entry)):
                chosen.add(entry)
            else:
                sys.exit(f'{os.path.relpath(lst, ROOT)}: no such file: {entry}')
    return sorted(f for f in chosen if not LEFT_OUT.search(f))


def link_sources(files):
    shutil.rmtree(LISTED, ignore_errors=True)
    for f in files:
        dst = os.path.join(LISTED, f)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.join(SRC, f), dst)
    os.makedirs(LISTED, exist_ok=True)


def mend_res(src, dst):
    """Copies an AAR's res/, mended for Debian's aapt (Android 10).

    aapt wants an id defined before a layout refers to it with @id/: each id that a file refers
    to, and that no values file defines, gets an id item in a values file."""
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    declared, used = set(), set()
    for path in glob.glob(os.path.join(dst, '**', '*.xml'), recursive=True):
        s = open(path, encoding='utf-8').read()
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        # aapt refuses a format on an android: attr inside declare-styleable.
        t = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                   lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), t)
        for item in re.findall(r'<item\b[^>]*>', t):
            if 'type="id"' in item:
                declared.update(re.findall(r'name="([^"]+)"', item))
        used.update(re.findall(r'"@id/([A-Za-z0-9_.]+)"', t))
        if t != s:
            open(path, 'w', encoding='utf-8').write(t)
    missing = sorted(used - declared)
    if missing:
        os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
        with open(os.path.join(dst, 'values', 'ids_used_before_declared.xml'), 'w') as f:
            f.write('<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in missing)
                    + '</resources>\n')


def aar_package(aar_dir):
    m = re.search(r'package="([^"]+)"', open(os.path.join(aar_dir, 'AndroidManifest.xml')).read())
    return m.group(1)


def resources():
    args = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-I', FRAMEWORK,
            '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
            '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    packages = list(EXTRA_PACKAGES)
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aar', '*'))):
        if not os.path.basename(aar).startswith('test.') and os.path.exists(os.path.join(aar, 'AndroidManifest.xml')):
            pkg = aar_package(aar)
            if os.path.isdir(os.path.join(aar, 'res')):
                res = os.path.join(TARGET, 'aar-res', os.path.basename(aar))
                mend_res(os.path.join(aar, 'res'), res)
                args += ['-S', res]
                if pkg not in packages:
                    packages.append(pkg)
    shutil.rmtree(RGEN, ignore_errors=True)
    os.makedirs(RGEN)
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        args += ['-A', assets]
    args += ['--extra-packages', ':'.join(packages), '-J', RGEN,
             '-F', os.path.join(TARGET, 'resources.ap_')]
    r = subprocess.run(args, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')


def unpack_aars(stamp):
    """Unpacks the AARs that pom.xml names (anew where the version changed), then marks them."""
    pom = open(os.path.join(ROOT, 'pom.xml')).read()
    items = re.findall(r'<artifactItem><groupId>[^<]+</groupId><artifactId>[^<]+</artifactId>'
                       r'<version>([^<]+)</version><type>aar</type><destFileName>([^<]+)\.aar<', pom)
    for version, name in items:
        aar = os.path.join(TARGET, 'aar-files', name + '.aar')
        dst = os.path.join(TARGET, 'aar', name)
        stamp_file = os.path.join(dst, '.version')
        if os.path.isdir(dst) and (not os.path.exists(stamp_file) or open(stamp_file).read() != version):
            shutil.rmtree(dst)
        if not os.path.isdir(dst):
            shutil.unpack_archive(aar, dst, 'zip')
            if not os.path.exists(os.path.join(dst, 'classes.jar')):
                shutil.make_archive(os.path.join(dst, 'classes'), 'zip', os.path.join(dst, 'res'), '.')
                os.rename(os.path.join(dst, 'classes.zip'), os.path.join(dst, 'classes.jar'))
            jetify(dst)
            open(stamp_file, 'w').write(version)
    names = {name for _, name in items}
    for d in glob.glob(os.path.join(TARGET, 'aar', '*')):
        if os.path.basename(d) not in names:
            shutil.rmtree(d)
    for old in glob.glob(os.path.join(TARGET, 'aar', '.unpacked*')):
        os.remove(old)
    open(os.path.join(TARGET, 'aar', '.unpacked-' + stamp), 'w').close()
    unshade_plugins()


# kotlin-compiler-embeddable moves IntelliJ's classes under org.jetbrains.kotlin; the compiler
# plugins built for it (kotlin-parcelize-compiler) name them there. kotlin-maven-plugin runs the
# plain kotlin-compiler, so the build renames them back in each class's constant pool.
RELOCATED = [(b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/'),
             (b'org.jetbrains.kotlin.com.intellij.', b'com.intellij.')]


# Jetifier's names for the support-library classes that an AAR still names (SlidingUpPanel 3.4.0
# and Snowplow's tracker use these; the registry serves no support library). Each is renamed in the classes' constant
# pools when the AAR is unpacked, as jetifier would.
SUPPORT_TO_ANDROIDX = [
    (b'android/support/v4/view/MotionEventCompat', b'androidx/core/view/MotionEventCompat'),
    (b'android/support/v4/view/VelocityTrackerCompat', b'androidx/core/view/VelocityTrackerCompat'),
    (b'android/support/v4/view/ViewCompat', b'androidx/core/view/ViewCompat'),
    (b'android/support/v4/widget/ScrollerCompat', b'androidx/core/widget/ScrollerCompat'),
    (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
    # Snowplow's tracker 1.7.1 observes the process lifecycle through the architecture components.
    (b'android/arch/lifecycle/', b'androidx/lifecycle/'),
]


def rename_in_class(data, renames):
    """The class file data with each old prefix of renames replaced in its constant pool."""
    import struct
    count = struct.unpack_from('>H', data, 8)[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack_from('>H', data, i + 1)[0]
            text = data[i + 3:i + 3 + length]
            for old, new in renames:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            i += 3 + length
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2,
                    17: 4, 18: 4, 19: 2, 20: 2}[tag]
            out.append(data[i:i + 1 + size])
            i += 1 + size
            n += 1 if tag in (5, 6) else 0
        n += 1
    out.append(data[i:])
    return b''.join(out)


def rename_in_jar(src, dst, renames, text_renames=()):
    import zipfile
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst + '.tmp', 'w', zipfile.ZIP_DEFLATED) as zout:
        for item in zin.infolist():
            data = zin.read(item)
            if item.filename.endswith('.class'):
                data = rename_in_class(data, renames)
            elif not item.is_dir():
                for old, new in text_renames:
                    data = data.replace(old, new)
            zout.writestr(item, data)
    os.replace(dst + '.tmp', dst)


def unshade_plugins():
    plugins = os.path.join(TARGET, 'kotlin-plugins')
    for src in glob.glob(os.path.join(plugins, '*-embeddable.jar')):
        dst = src[:-len('-embeddable.jar')] + '.jar'
        if os.path.exists(dst) and os.path.getmtime(dst) >= os.path.getmtime(src):
            continue
        rename_in_jar(src, dst, RELOCATED, RELOCATED)


def jetify(aar_dir):
    """Renames the support-library classes that the AAR's classes name to AndroidX (once)."""
    import zipfile
    jar = os.path.join(aar_dir, 'classes.jar')
    done = os.path.join(aar_dir, '.jetified')
    if os.path.exists(done) or not os.path.exists(jar):
        return
    with zipfile.ZipFile(jar) as z:
        names_support = any(b'android/support/' in z.read(n) or b'android/arch/' in z.read(n)
                            for n in z.namelist() if n.endswith('.class'))
    if names_support:
        rename_in_jar(jar, jar, SUPPORT_TO_ANDROIDX)
    open(done, 'w').close()


def count():
    """Prints how many of the first commit's files of src/main/java are in the build."""
    git = lambda *a: subprocess.run(['git', *a], cwd=ROOT, capture_output=True, text=True).stdout
    first = git('rev-list', '--max-parents=0', 'HEAD').split()
    if not first:
        sys.exit('count: the first commit is not in this clone')
    prefix = 'src/main/java/'
    old = [p[len(prefix):] for p in git('ls-tree', '-r', '--name-only', first[-1], prefix).splitlines()]
    built = set(listed_files())
    print(f'{sum(1 for p in old if p in built)} of {len(old)} first-commit files in the build')


def main():
    if sys.argv[1] == 'aars':
        return unpack_aars(sys.argv[2])
    if sys.argv[1] == 'count':
        return count()
    if sys.argv[2] != 'yes':
        sys.exit('The AARs are unpacked now; Maven takes their classes from its next run: '
                 'run mvn initialize first, then the build.')
    extra = sys.argv[3] if len(sys.argv) > 3 and sys.argv[3] else None
    files = listed_files(extra)
    link_sources(files)
    resources()
    print(f'prepare: {len(files)} source files listed')


if __name__ == '__main__':
    main()
